package com.zebra.moment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import router.ServiceFactory;

import app.AppContext;

import app.common.ToastUtil;

import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.moment.databinding.ActivityReportMomentBinding;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.Resources2;
import com.zebra.profile.report.ReportReasonAdapter;

import app.network.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import com.zebra.profile.model.ReportRequest;

import route.Route;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/report_moment")
public class ReportMomentActivity extends AppCompatActivity implements View.OnClickListener {


  public ArrayList<String> reasons = new ArrayList<>();
  public ReportReasonAdapter reasonAdapter;
  public ActivityReportMomentBinding binding;
  public long momentId;
  public long commentId;
  public Subscription subscription;

  private WindowInsetsCompat adjustInsets(View v, WindowInsetsCompat insetsCompat) {
    Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
    layoutParams.topMargin = insets.top;
    return WindowInsetsCompat.CONSUMED;
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    binding = ActivityReportMomentBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), this::adjustInsets);
    Intent intent = getIntent();
    momentId = intent.getLongExtra("momentId", 0);
    commentId = intent.getLongExtra("commentId", 0);
    binding.reportCommit.setOnClickListener(this);
    reasonAdapter = new ReportReasonAdapter(true);
    reasons.add("色情低俗");
    reasons.add("骚扰广告");
    reasons.add("政治敏感");
    reasons.add("涉嫌诈骗");
    reasons.add("辱骂他人");
    reasons.add("违法乱纪");
    reasons.add("血腥暴力");
    reasons.add("其他");
    reasonAdapter.setReasons(reasons);
    binding.rvReasons.setAdapter(reasonAdapter);
    binding.rvReasons.setLayoutManager(new GridLayoutManager(this, 3));
    binding.ivBack.setOnClickListener(this::onBackClick);
    if (commentId != 0) {
      binding.tvTitle.setText("举报评论");
    } else if (momentId != 0) {
      binding.tvTitle.setText("举报动态");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == Resources2.Ids.reportCommit) {
      List<String> selectedReasons = reasonAdapter.getSelectedReasons();
      if (selectedReasons != null) {
        selectedReasons.size();
      }
      StringBuilder builder = new StringBuilder();
      String selectedReasonStr = "";
      if (selectedReasons != null && !selectedReasons.isEmpty()) {
        for (String reason : selectedReasons) {
          if (reasons.contains(reason)) {
            int index = reasons.indexOf(reason);
            index++;
            // map the list position to the reason code sent to the server
            switch (index) {
              case 1:
                index = 4;
                break;
              case 2:
                index = 3;
                break;
              case 3:
                index = 1;
                break;

              case 4:
                index = 2;
                break;
              default:
                break;
            }
            builder.append(index).append(",");
          }
        }
        selectedReasonStr = builder.toString();
        if (selectedReasonStr.endsWith(",")) {
          selectedReasonStr = selectedReasonStr.substring(0, selectedReasonStr.length() - 1);
        }
      }
      binding.reportCommit.setEnabled(false);
      submitReport(selectedReasonStr);
    }
  }

  public final void submitReport(String selectedReasonStr) {
    ReportRequest param = new ReportRequest();
    param.reason = selectedReasonStr;
    if (commentId > 0) {
      param.type = 2;
      param.targetId = commentId;
    } else if (momentId > 0) {
      param.type = 1;
      param.targetId = momentId;
    }
    if (subscription != null) {
      subscription.unsubscribe();
    }
    subscription = ServiceFactory.create(ProfileApi.class)
            .reportUser(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseCallback<Void>() {
              @Override
              public void onResponseSucceed(Void response) {
                super.onResponseSucceed(response);
                finishActivity();
                ToastUtil.makeText(AppContext.get(), "举报成功").show();
              }

              private void finishActivity() {
                if (isFinishing()) {
                  return;
                }
                finish();
              }

              @Override
              public void onResponseFailed(int code, String msg) {
                super.onResponseFailed(code, msg);
                String errorMessage = ErrorMessages.INSTANCE.getErrorMessage(code, msg);
                binding.reportCommit.setEnabled(true);
                if (!TextUtils.isEmpty(errorMessage)) {
                  ToastUtil.showToast(errorMessage);
                }
              }
            });
  }
}
