package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.profile.Resources2;

/**
 * Views of activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextureView V1;

    @NonNull
    public final ViewPager2 O;

    @NonNull
    public final View C1;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView W;

    @NonNull
    public final ImageView L;

    @NonNull
    public final RecyclerView Q;

    @NonNull
    public final ConstraintLayout K;

    @NonNull
    public final TextView V;

    @NonNull
    public final VerifyBadge e;

    @NonNull
    public final Group i;

    @NonNull
    public final ImageView j;

    @NonNull
    public final View l;

    @NonNull
    public final ImageView p;

    @NonNull
    public final TextView p0;

    @NonNull
    public final Group i1;

    @NonNull
    public final TextView A;

    @NonNull
    public final Flow A1;

    @NonNull
    public final TextView C;

    @NonNull
    public final Flow T;

    @NonNull
    public final TextView z;

    @NonNull
    public final Flow R;

    @NonNull
    public final View J;

    @NonNull
    public final View p1;

    @NonNull
    public final ConstraintLayout d;

    @NonNull
    public final ImageView q;

    @NonNull
    public final ImageView r;

    @NonNull
    public final ImageView s;

    @NonNull
    public final ImageView t;

    @NonNull
    public final ImageView v;

    @NonNull
    public final ImageView w;

    @NonNull
    public final ImageView x;

    @NonNull
    public final ImageView y;

    @NonNull
    public final Group g;

    @NonNull
    public final View c;

    @NonNull
    public final ImageView o;

    @NonNull
    public final TextView H1;

    @NonNull
    public final ConstraintLayout k;

    @NonNull
    public final ImageView D;

    @NonNull
    public final TextView T1;

    @NonNull
    public final RatingBar B1;

    @NonNull
    public final View Y1;

    @NonNull
    public final ConstraintLayout H;

    @NonNull
    public final CallButtonV3 U;

    @NonNull
    public final CallButtonV3 N;

    @NonNull
    public final CheckedTextView M;

    @NonNull
    public final View F;

    @NonNull
    public final TextView D1;

    @NonNull
    public final Group f;

    @NonNull
    public final View W1;

    @NonNull
    public final TextView E1;

    private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextureView V1, @NonNull ViewPager2 O, @NonNull View C1, @NonNull ImageView b, @NonNull ImageView W, @NonNull ImageView L, @NonNull RecyclerView Q, @NonNull ConstraintLayout K, @NonNull TextView V, @NonNull VerifyBadge e, @NonNull Group i, @NonNull ImageView j, @NonNull View l, @NonNull ImageView p, @NonNull TextView p0, @NonNull Group i1, @NonNull TextView A, @NonNull Flow A1, @NonNull TextView C, @NonNull Flow T, @NonNull TextView z, @NonNull Flow R, @NonNull View J, @NonNull View p1, @NonNull ConstraintLayout d, @NonNull ImageView q, @NonNull ImageView r, @NonNull ImageView s, @NonNull ImageView t, @NonNull ImageView v, @NonNull ImageView w, @NonNull ImageView x, @NonNull ImageView y, @NonNull Group g, @NonNull View c, @NonNull ImageView o, @NonNull TextView H1, @NonNull ConstraintLayout k, @NonNull ImageView D, @NonNull TextView T1, @NonNull RatingBar B1, @NonNull View Y1, @NonNull ConstraintLayout H, @NonNull CallButtonV3 U, @NonNull CallButtonV3 N, @NonNull CheckedTextView M, @NonNull View F, @NonNull TextView D1, @NonNull Group f, @NonNull View W1, @NonNull TextView E1) {
        this.rootView = rootView;
        this.V1 = V1;
        this.O = O;
        this.C1 = C1;
        this.b = b;
        this.W = W;
        this.L = L;
        this.Q = Q;
        this.K = K;
        this.V = V;
        this.e = e;
        this.i = i;
        this.j = j;
        this.l = l;
        this.p = p;
        this.p0 = p0;
        this.i1 = i1;
        this.A = A;
        this.A1 = A1;
        this.C = C;
        this.T = T;
        this.z = z;
        this.R = R;
        this.J = J;
        this.p1 = p1;
        this.d = d;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.g = g;
        this.c = c;
        this.o = o;
        this.H1 = H1;
        this.k = k;
        this.D = D;
        this.T1 = T1;
        this.B1 = B1;
        this.Y1 = Y1;
        this.H = H;
        this.U = U;
        this.N = N;
        this.M = M;
        this.F = F;
        this.D1 = D1;
        this.f = f;
        this.W1 = W1;
        this.E1 = E1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Resources2.Layouts.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Resources2.Ids.video_texture;
            TextureView V1 = ViewBindings.findChildViewById(rootView, id);
            if (V1 == null) {
                break missingId;
            }

            id = Resources2.Ids.profileGallery;
            ViewPager2 O = ViewBindings.findChildViewById(rootView, id);
            if (O == null) {
                break missingId;
            }

            id = Resources2.Ids.topSpace;
            View C1 = ViewBindings.findChildViewById(rootView, id);
            if (C1 == null) {
                break missingId;
            }

            id = Resources2.Ids.backBtn;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = Resources2.Ids.profileReport;
            ImageView W = ViewBindings.findChildViewById(rootView, id);
            if (W == null) {
                break missingId;
            }

            id = Resources2.Ids.profileEdit;
            ImageView L = ViewBindings.findChildViewById(rootView, id);
            if (L == null) {
                break missingId;
            }

            id = Resources2.Ids.profileIndicator;
            RecyclerView Q = ViewBindings.findChildViewById(rootView, id);
            if (Q == null) {
                break missingId;
            }

            id = Resources2.Ids.profileConstraintLayout;
            ConstraintLayout K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }

            id = Resources2.Ids.profileNickName;
            TextView V = ViewBindings.findChildViewById(rootView, id);
            if (V == null) {
                break missingId;
            }

            id = Resources2.Ids.genderAgeBadge;
            VerifyBadge e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = Resources2.Ids.group_verify;
            Group i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = Resources2.Ids.verifyBadgeNamed;
            ImageView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = Resources2.Ids.profileShadow;
            View l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_level;
            ImageView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = Resources2.Ids.profileSignature;
            TextView p0 = ViewBindings.findChildViewById(rootView, id);
            if (p0 == null) {
                break missingId;
            }

            id = Resources2.Ids.profileSignatureGroup;
            Group i1 = ViewBindings.findChildViewById(rootView, id);
            if (i1 == null) {
                break missingId;
            }

            id = Resources2.Ids.profileInterestTag;
            TextView A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }

            id = Resources2.Ids.profileInterestFlow;
            Flow A1 = ViewBindings.findChildViewById(rootView, id);
            if (A1 == null) {
                break missingId;
            }

            id = Resources2.Ids.locationTitle;
            TextView C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }

            id = Resources2.Ids.profileLocationFlow;
            Flow T = ViewBindings.findChildViewById(rootView, id);
            if (T == null) {
                break missingId;
            }

            id = Resources2.Ids.profileInfoTag;
            TextView z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            id = Resources2.Ids.profileInfoFlow;
            Flow R = ViewBindings.findChildViewById(rootView, id);
            if (R == null) {
                break missingId;
            }

            id = Resources2.Ids.profileSplit;
            View J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }

            id = Resources2.Ids.view_line;
            View p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = Resources2.Ids.container_moment;
            ConstraintLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_moment_1;
            ImageView q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_moment_2;
            ImageView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_moment_3;
            ImageView s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_moment_4;
            ImageView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play_1;
            ImageView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play_2;
            ImageView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play_3;
            ImageView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play_4;
            ImageView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }

            id = Resources2.Ids.group_audio;
            Group g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = Resources2.Ids.bg_audio;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_audio_status;
            ImageView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_audio_seconds;
            TextView H1 = ViewBindings.findChildViewById(rootView, id);
            if (H1 == null) {
                break missingId;
            }

            id = Resources2.Ids.ll_sollatix;
            ConstraintLayout k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_wait_5s_avatar;
            ImageView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }

            id = Resources2.Ids.tvTip;
            TextView T1 = ViewBindings.findChildViewById(rootView, id);
            if (T1 == null) {
                break missingId;
            }

            id = Resources2.Ids.rb_wait_5s;
            RatingBar B1 = ViewBindings.findChildViewById(rootView, id);
            if (B1 == null) {
                break missingId;
            }

            id = Resources2.Ids.view_wait_5s_bg_cover;
            View Y1 = ViewBindings.findChildViewById(rootView, id);
            if (Y1 == null) {
                break missingId;
            }

            id = Resources2.Ids.profileBottomArea;
            ConstraintLayout H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }

            id = Resources2.Ids.profileMsg;
            CallButtonV3 U = ViewBindings.findChildViewById(rootView, id);
            if (U == null) {
                break missingId;
            }

            id = Resources2.Ids.profileFollowButton;
            CallButtonV3 N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }

            id = Resources2.Ids.profileFollow;
            CheckedTextView M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }

            id = Resources2.Ids.profileSollatix;
            View F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_sollatix;
            TextView D1 = ViewBindings.findChildViewById(rootView, id);
            if (D1 == null) {
                break missingId;
            }

            id = Resources2.Ids.group_sollatix_suc;
            Group f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = Resources2.Ids.view_sollatix_suc_bg;
            View W1 = ViewBindings.findChildViewById(rootView, id);
            if (W1 == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_sollatix_suc_go;
            TextView E1 = ViewBindings.findChildViewById(rootView, id);
            if (E1 == null) {
                break missingId;
            }

            return new ActivityProfileBinding((ConstraintLayout) rootView, V1, O, C1, b, W, L, Q, K, V, e, i, j, l, p, p0, i1, A, A1, C, T, z, R, J, p1, d, q, r, s, t, v, w, x, y, g, c, o, H1, k, D, T1, B1, Y1, H, U, N, M, F, D1, f, W1, E1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
