/*
 * Binds a layout whose root is a NestedScrollView to typed fields for its constraint helpers,
 * images, Sle layouts and button, three RecyclerViews, text views and background views. inflate
 * builds the tree from the activity_invite layout and hands it to bind. bind resolves 37 children
 * by id one after another, stops at the first absent one, and reports its resource name in a
 * NullPointerException. The scroll view root is held twice, as rootView and as nsv, and both name
 * the same object.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.zebra.profile.Resources2;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than content. It is still resolved like any
   * other child, so the layout must keep the barrier_bottom id or bind fails.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Changing groupMyIncome or groupMyInvite therefore shows or hides several views together.
   */
  @NonNull
  public final Group groupMyIncome;

  @NonNull
  public final Group groupMyInvite;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  /**
   * Income and invite each have a select and an unselect image. The binding sets no visibility on
   * them, so choosing which one shows is left to the code that uses it.
   */
  @NonNull
  public final ImageView ivTabIncomeSelect;

  @NonNull
  public final ImageView ivTabIncomeUnselect;

  @NonNull
  public final ImageView ivTabInviteSelect;

  @NonNull
  public final ImageView ivTabInviteUnselect;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as the Sle layout classes, so code using these fields gets that class's own API without
   * casting.
   */
  @NonNull
  public final SleLinearLayout llInviteCode;

  @NonNull
  public final SleConstraintLayout llTab;

  /**
   * The same object as rootView, not a nested scroll view found by id.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * The binding attaches no adapter to any of the three lists, so none of them shows rows until
   * the using code sets one.
   */
  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final RecyclerView rvTask1;

  @NonNull
  public final RecyclerView rvTask2;

  @NonNull
  public final SleTextButton tvCopyInviteCode;

  /**
   * Each total value has its own separate Title TextView among the fields, so the label and the
   * number are set on different views.
   */
  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvIncomeTotalTitle;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteTotal;

  @NonNull
  public final TextView tvInviteTotalCompleteTask;

  @NonNull
  public final TextView tvInviteTotalCompleteTaskTitle;

  @NonNull
  public final TextView tvInviteTotalTitle;

  /**
   * Declared as ImageView despite its tv prefix, so it has no text methods. A TextView under
   * tv_text_1 would fail the cast in bind.
   */
  @NonNull
  public final ImageView tvText1;

  /**
   * The week fields pair one to one with the overall fields above: income, invite and
   * completed-task alike.
   */
  @NonNull
  public final TextView tvWeekIncomeTotal;

  @NonNull
  public final TextView tvWeekIncomeTotalTitle;

  @NonNull
  public final TextView tvWeekInviteTotal;

  @NonNull
  public final TextView tvWeekInviteTotalCompleteTask;

  @NonNull
  public final TextView tvWeekInviteTotalCompleteTaskTitle;

  @NonNull
  public final TextView tvWeekInviteTotalTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewBgCenter;

  /**
   * Takes all 39 references in field order and stores them unchecked. bind's call must match this
   * parameter list position by position, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  public ActivityInviteBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierBottom,
      @NonNull Group groupMyIncome, @NonNull Group groupMyInvite, @NonNull ImageView iv1,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivInvite,
      @NonNull ImageView ivLine1, @NonNull ImageView ivLine2, @NonNull ImageView ivTabIncomeSelect,
      @NonNull ImageView ivTabIncomeUnselect, @NonNull ImageView ivTabInviteSelect,
      @NonNull ImageView ivTabInviteUnselect, @NonNull ImageView ivTop,
      @NonNull SleLinearLayout llInviteCode, @NonNull SleConstraintLayout llTab,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvIncome, @NonNull RecyclerView rvTask1,
      @NonNull RecyclerView rvTask2, @NonNull SleTextButton tvCopyInviteCode,
      @NonNull TextView tvIncomeTotal, @NonNull TextView tvIncomeTotalTitle,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteTotal,
      @NonNull TextView tvInviteTotalCompleteTask, @NonNull TextView tvInviteTotalCompleteTaskTitle,
      @NonNull TextView tvInviteTotalTitle, @NonNull ImageView tvText1,
      @NonNull TextView tvWeekIncomeTotal, @NonNull TextView tvWeekIncomeTotalTitle,
      @NonNull TextView tvWeekInviteTotal, @NonNull TextView tvWeekInviteTotalCompleteTask,
      @NonNull TextView tvWeekInviteTotalCompleteTaskTitle, @NonNull TextView tvWeekInviteTotalTitle,
      @NonNull View viewBg, @NonNull View viewBgBottom, @NonNull View viewBgCenter) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.groupMyIncome = groupMyIncome;
    this.groupMyInvite = groupMyInvite;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivInvite = ivInvite;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivTabIncomeSelect = ivTabIncomeSelect;
    this.ivTabIncomeUnselect = ivTabIncomeUnselect;
    this.ivTabInviteSelect = ivTabInviteSelect;
    this.ivTabInviteUnselect = ivTabInviteUnselect;
    this.ivTop = ivTop;
    this.llInviteCode = llInviteCode;
    this.llTab = llTab;
    this.nsv = nsv;
    this.rvIncome = rvIncome;
    this.rvTask1 = rvTask1;
    this.rvTask2 = rvTask2;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvIncomeTotalTitle = tvIncomeTotalTitle;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteTotal = tvInviteTotal;
    this.tvInviteTotalCompleteTask = tvInviteTotalCompleteTask;
    this.tvInviteTotalCompleteTaskTitle = tvInviteTotalCompleteTaskTitle;
    this.tvInviteTotalTitle = tvInviteTotalTitle;
    this.tvText1 = tvText1;
    this.tvWeekIncomeTotal = tvWeekIncomeTotal;
    this.tvWeekIncomeTotalTitle = tvWeekIncomeTotalTitle;
    this.tvWeekInviteTotal = tvWeekInviteTotal;
    this.tvWeekInviteTotalCompleteTask = tvWeekInviteTotalCompleteTask;
    this.tvWeekInviteTotalCompleteTaskTitle = tvWeekInviteTotalCompleteTaskTitle;
    this.tvWeekInviteTotalTitle = tvWeekInviteTotalTitle;
    this.viewBg = viewBg;
    this.viewBgBottom = viewBgBottom;
    this.viewBgCenter = viewBgCenter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type, narrowing ViewBinding's View return so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the scroll view itself, which bind
    // casts. With true, LayoutInflater would return the parent instead, and bind would receive the
    // wrong tree. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(Resources2.Layouts.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where ids are checked, whether the tree came from here or from
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = Resources2.Ids.barrier_bottom;
      // First lookup: if the root is not a ViewGroup, every lookup returns null, so the failure is
      // reported as barrier_bottom in that case.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Assigning id before each lookup, not after it, is what lets the message name the view that
      // failed. Moving the assignment would report the previous id.
      id = Resources2.Ids.group_my_income;
      Group groupMyIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupMyIncome == null) {
        break missingId;
      }

      id = Resources2.Ids.group_my_invite;
      Group groupMyInvite = ViewBindings.findChildViewById(rootView, id);
      if (groupMyInvite == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_line_1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_line_2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_tab_income_select;
      ImageView ivTabIncomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIncomeSelect == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_tab_income_unselect;
      ImageView ivTabIncomeUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIncomeUnselect == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_tab_invite_select;
      ImageView ivTabInviteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabInviteSelect == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_tab_invite_unselect;
      ImageView ivTabInviteUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabInviteUnselect == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = Resources2.Ids.ll_invite_code;
      // The lookup's generic result is cast to SleLinearLayout at assignment. A view of any other
      // class under ll_invite_code throws ClassCastException, not the missing-view error.
      SleLinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = Resources2.Ids.ll_tab;
      SleConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // The root cast comes after sixteen successful lookups. A ViewGroup root that is not a
      // NestedScrollView therefore throws ClassCastException only once barrier_bottom through
      // ll_tab were all found.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = Resources2.Ids.rv_income;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = Resources2.Ids.rv_task_1;
      RecyclerView rvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask1 == null) {
        break missingId;
      }

      id = Resources2.Ids.rv_task_2;
      RecyclerView rvTask2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask2 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_copy_invite_code;
      SleTextButton tvCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInviteCode == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_income_total;
      TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTotal == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_income_total_title;
      TextView tvIncomeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTotalTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_invite_total;
      TextView tvInviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTotal == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_invite_total_complete_task;
      TextView tvInviteTotalCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTotalCompleteTask == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_invite_total_complete_task_title;
      TextView tvInviteTotalCompleteTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTotalCompleteTaskTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_invite_total_title;
      TextView tvInviteTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTotalTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_text_1;
      ImageView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_week_income_total;
      TextView tvWeekIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekIncomeTotal == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_week_income_total_title;
      TextView tvWeekIncomeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekIncomeTotalTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_week_invite_total;
      TextView tvWeekInviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInviteTotal == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_week_invite_total_complete_task;
      TextView tvWeekInviteTotalCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInviteTotalCompleteTask == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_week_invite_total_complete_task_title;
      TextView tvWeekInviteTotalCompleteTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInviteTotalCompleteTaskTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_week_invite_total_title;
      TextView tvWeekInviteTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInviteTotalTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.view_bg;
      // The three background views are typed as plain View, so any view class under these ids
      // passes.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = Resources2.Ids.view_bg_bottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      id = Resources2.Ids.view_bg_center;
      View viewBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCenter == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly. This line is
      // reached only after every lookup succeeded.
      return new ActivityInviteBinding((NestedScrollView) rootView, barrierBottom, groupMyIncome,
          groupMyInvite, iv1, iv3, iv4, ivInvite, ivLine1, ivLine2, ivTabIncomeSelect,
          ivTabIncomeUnselect, ivTabInviteSelect, ivTabInviteUnselect, ivTop, llInviteCode, llTab,
          nsv, rvIncome, rvTask1, rvTask2, tvCopyInviteCode, tvIncomeTotal, tvIncomeTotalTitle,
          tvInviteCode, tvInviteTotal, tvInviteTotalCompleteTask, tvInviteTotalCompleteTaskTitle,
          tvInviteTotalTitle, tvText1, tvWeekIncomeTotal, tvWeekIncomeTotalTitle,
          tvWeekInviteTotal, tvWeekInviteTotalCompleteTask, tvWeekInviteTotalCompleteTaskTitle,
          tvWeekInviteTotalTitle, viewBg, viewBgBottom, viewBgCenter);
    }
    // getResourceName maps the id of the step that failed to its full name. For example, if the
    // income list is absent from the layout, the message ends in package:id/rv_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
