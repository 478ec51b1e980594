/*
 * Shows one moment with its comments, loaded in pages of 20, and lets the viewer add a comment,
 * delete or report the moment or a comment, and call sollatix on the author. A refresh loads the
 * moment first and then the first comment page, but only if the moment arrives; load-more fetches
 * further pages at the running offset. The shared list items holds the moment at index 0, a title
 * row with counts at index 1 and comments after it. The local add and delete steps rely on that
 * layout to update both counts in place. isRefreshing links the steps: refresh sets it, and
 * finishRefresh clears it on both success and failure paths, with every network result observed on
 * the main thread.
 */
package com.zebra.moment.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.biz_common.ui.BottomSheetSelectDialog;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.common.ui.dialog.BottomSelectDialog;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ActivityMomentDetailBinding;
import com.zebra.moment.model.DeleteCommentReqBean;
import com.zebra.moment.model.MomentComment;
import com.zebra.moment.model.MomentCommentListReqBean;
import com.zebra.moment.model.MomentCommentListRespBean;
import com.zebra.moment.model.MomentCommentReq;
import com.zebra.moment.model.MomentCommentTitle;
import com.zebra.moment.model.MomentDetailReqBean;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentPostIdReqBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.common.VerifyChecker;
import app.network.ErrorMessages;
import app.service.GiftPanelCallback;
import bus.EventBusHelper;
import com.zebra.login.UserSession;
import app.AppContext;
import toast.MemeToast;
import event.Events;
import router.ServiceFactory;
import prirodex.RouteBuilder;
import router.Router;
import route.Route;
import logging.Logger;
import config.AppConfig;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Reached through the router path in the annotation, and acts as listener both for pull-to-refresh
 * and load-more and for the row actions of the adapter.
 */
@Route(path = "/moment_detail1")
public class MomentDetailActivity extends AppCompatActivity implements OnRefreshLoadMoreListener, MomentDetailAdapter.MomentActionListener {
    public static final String TAG = "MomentDetailActivity";

    /**
     * View binding created in onCreate; every view access goes through it, so it must not be used
     * before setContentView.
     */
    public ActivityMomentDetailBinding binding;

    public MomentDetailAdapter adapter;

    /**
     * Stays null until the first detail request succeeds; the comment, menu and send paths return
     * early while it is null.
     */
    public MomentInfo moment;

    /**
     * Read from the intent in initData; a value of 0 closes the screen before any request is made.
     */
    public long momentId;

    /**
     * One-shot flag from the intent: after the first successful refresh the comment keyboard is
     * opened and the flag is cleared, so later refreshes do not reopen it.
     */
    public boolean fromComment;

    /**
     * Offset of the next comment page. It is reset to 0 by refresh and advanced by 20 after each
     * loaded page, whatever that page's size.
     */
    public int commentOffset;

    /**
     * Set by refresh and cleared only by finishRefresh. While it is true a second refresh is
     * ignored, and a loaded page replaces the list instead of being appended.
     */
    public boolean isRefreshing;

    /**
     * Rows shown by the adapter, in order: moment, title with counts, then comments in server
     * order, with new local comments inserted at index 2.
     */
    public final List<Object> items = new ArrayList<>();

    /**
     * Size of the most recently loaded comment page, reset to 0 by refresh.
     */
    public int lastCommentCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMomentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(this::onBackClick);

        adapter = new MomentDetailAdapter(items);
        adapter.setListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, the inserts, removals and changes made by the local add and
        // delete steps are applied without animation.
        binding.recyclerView.setItemAnimator(null);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.moreBtn.setOnClickListener(this::onMoreClick);

        // The more button is kept only when this build check passes, so the moment menu cannot be
        // opened otherwise.
        if (!AppConfig.FlavorCheck.isEnabled()) {
            binding.moreBtn.setVisibility(View.GONE);
        }

        // initData may call finish() and start the first refresh. It runs after the adapter and
        // refresh listener are set, because the load callbacks use both.
        initData();
        setupListeners();
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void initData() {
        // An int extra is tried first. If it is absent or was stored with another type, the -1
        // default falls through to the long read, and a missing long yields 0, which closes the
        // screen.
        momentId = getIntent().getIntExtra("moment_id", -1);
        if (momentId == -1) {
            momentId = getIntent().getLongExtra("moment_id", 0);
        }
        fromComment = getIntent().getBooleanExtra("from_comment", false);

        if (momentId == 0) {
            finish();
            return;
        }

        refresh();
    }

    /**
     * First step of a refresh and called only from refresh. A non-null result is stored and chains
     * into loadComments, while a null result or a failure shows a toast and ends the refresh with
     * load-more disabled.
     */
    public final void loadMoment() {
        MomentService service = ServiceFactory.create(MomentService.class);

        MomentDetailReqBean req = new MomentDetailReqBean(momentId);

        service.loadMomentInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<MomentInfo>() {
                    @Override
                    public void onResponseSucceed(MomentInfo info) {
                        super.onResponseSucceed(info);

                        // A success with no body is treated like a failure, so the comment request
                        // is never made without a moment.
                        if (info != null) {
                            moment = info;

                            // 接着加载评论
                            loadComments();
                        } else {
                            MemeToast.showStringToast(AppContext.getContext(), "请求失败");
                            if (isRefreshing) {
                                finishRefresh();
                                setLoadMoreState(false);
                            }
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String errorMsg) {
                        super.onResponseFailed(code, errorMsg);

                        String msg = ErrorMessages.INSTANCE.getErrorMessage(code, errorMsg);
                        MemeToast.showStringToast(AppContext.getContext(), msg);
                        if (isRefreshing) {
                            finishRefresh();
                            setLoadMoreState(false);
                        }
                    }
                });
    }

    /**
     * Requests 20 comments starting at commentOffset for the loaded moment. A success goes to
     * onCommentsLoaded and a failure goes to onBusinessFailed; both branch on isRefreshing to
     * decide between replacing and appending.
     */
    public void loadComments() {
        if (moment == null) {
            return;
        }

        MomentService service = ServiceFactory.create(MomentService.class);

        MomentCommentListReqBean req = new MomentCommentListReqBean(moment.id, commentOffset, 20);

        service.getCommentList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<MomentCommentListRespBean>() {
                    @Override
                    public void onResponseSucceed(MomentCommentListRespBean response) {
                        super.onResponseSucceed(response);

                        onCommentsLoaded(response.getList());
                    }

                    @Override
                    public void onResponseFailed(int code, String errorMsg) {
                        super.onResponseFailed(code, errorMsg);
                        String msg = ErrorMessages.INSTANCE.getErrorMessage(code, errorMsg);
                        MomentDetailActivity.this.onBusinessFailed(msg);
                    }
                });
    }

    /**
     * Ends any running load-more animation and then sets whether the footer can trigger another
     * page.
     */
    public final void setLoadMoreState(boolean enableLoadMore) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * Merges one page into items and settles the refresh or load-more state. During a refresh the
     * list is rebuilt as moment, a new title copied from the moment's counts, then the page.
     * Otherwise the page is appended to the existing rows.
     */
    public void onCommentsLoaded(List<MomentComment> comments) {
        if (moment == null) {
            return;
        }

        // A null list counts as an empty page. For example, 20 comments keep load-more on, while 7
        // or 0 turn it off.
        int count = comments == null ? 0 : comments.size();
        int currentCount = count;
        // load more stays enabled while the page is full
        boolean canLoadMore = currentCount >= 20;

        lastCommentCount = currentCount;
        // The offset moves by the page size of 20 rather than the count received, so the next
        // request starts at 20, 40, and so on.
        commentOffset += 20;

        if (isRefreshing) {
            items.clear();
            items.add(moment);

            MomentCommentTitle title = new MomentCommentTitle();
            title.commentNum = moment.commentNum;
            title.likeNum = moment.likeNum;
            items.add(title);
        }

        if (comments != null) {
            items.addAll(comments);
        }

        adapter.notifyDataSetChanged();

        // The keyboard opens 200 ms after the rows are posted, on the comment field's own queue,
        // and only on a refresh of a screen opened with from_comment.
        if (isRefreshing && fromComment) {
            binding.etComment.postDelayed(() -> showCommentKeyboard(), 200);
            fromComment = false;
        }

        // finishRefresh turns load-more back on, so a short first page has to turn it off again
        // afterwards; after a load-more the state simply follows canLoadMore.
        if (isRefreshing) {
            finishRefresh();

            if (!canLoadMore) {
                setLoadMoreState(false);
            }
        } else {
            setLoadMoreState(canLoadMore);
        }
    }

    public final void setupListeners() {
        binding.etComment.addTextChangedListener(new text.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                // The send button's enabled state follows whether the input holds any text.
                binding.sendButton.setEnabled(s.length() > 0);
            }
        });

        binding.sendButton.setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View v) {
        sendComment();
    }

    private void onMoreClick(View v) {
        showMomentMenu();
    }

    /**
     * Builds a two-entry menu: the author of the moment gets a delete entry and anyone else gets a
     * report entry, both at index 0. The second entry only closes the menu. Nothing is shown until
     * the moment and its author are loaded.
     */
    public final void showMomentMenu() {
        if (moment == null || moment.userInfo == null) {
            return;
        }

        // Ownership is decided by comparing the session user id with the moment author's uid.
        boolean isMine = UserSession.getUserId() == moment.userInfo.uid;
        String[] items = isMine ? new String[]{"删除该动态", "取消"} : new String[]{"举报该动态", "取消"};

        BottomSelectDialog menuDialog = new BottomSelectDialog(this, items,
                (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (which == 0) {
                        if (isMine) {
                            confirmDeleteMoment();
                        } else {
                            reportMoment();
                        }
                    }
                });

        // The menu is hosted in an XPopup, told whether the navigation bar is visible so it can
        // lay out against it.
        new com.lxj.xpopup.XPopup.Builder(this)
                .hasNavigationBar(BarUtils.isNavBarVisible(this))
                .asCustom(menuDialog)
                .show();
    }

    private void showCommentKeyboard() {
        KeyboardUtils.showSoftInput(binding.etComment);
    }

    @Override
    public void onLikeChanged() {

    }

    @Override
    public void onCommentClick() {
        // Any exception from showing the keyboard is logged rather than thrown back into the
        // adapter's click handling.
        try {
            KeyboardUtils.showSoftInput(binding.etComment);
        } catch (Exception ex) {
            Logger.log(ex);
        }
    }

    @Override
    public void onMomentClick(MomentInfo info) {
        // Calls sollatix on the moment author's uid.
        sollatix(info.userInfo.uid);
    }

    @Override
    public void onMomentDelete(MomentInfo info) {
        confirmDeleteMoment();
    }

    /**
     * Same menu pattern as the moment menu, for a comment row: the commenter gets delete behind a
     * confirmation, and others get report; a comment without user info is ignored.
     */
    @Override
    public void onCommentLongPress(MomentComment comment) {
        if (comment == null || comment.userInfo == null) {
            return;
        }

        boolean isMine = UserSession.getUserId() == comment.userInfo.uid;

        BottomSheetSelectDialog dialog = new BottomSheetSelectDialog(this);

        String[] items = isMine ? new String[]{"删除该评论", "取消"} : new String[]{"举报该评论", "取消"};

        dialog.show(items, (dialog1, which) -> {
            if (dialog1 != null) {
                dialog1.dismiss();
            }

            if (which == 0) {
                if (isMine) {
                    confirmDeleteComment(comment);
                } else {
                    reportComment(comment);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page at the current commentOffset; with isRefreshing false the page is
        // appended.
        loadComments();
    }

    /**
     * Returns at once when the system config disallows sollatix. On success, onBusinessSuccess
     * reloads the page, and then a toast shows the server's text or, if that is empty, a fixed
     * message.
     */
    public void sollatix(long uid) {
        if (!SystemConfigManager.getInstance().canSollatix()) {
            return;
        }

        SollatixReq req = new SollatixReq();
        req.setRid(uid);

        SollatixApi api = ServiceFactory.create(SollatixApi.class);

        api.sollatixUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<SollatixResultBean>() {
                    @Override
                    public void onResponseSucceed(SollatixResultBean bean) {
                        super.onResponseSucceed(bean);

                        MomentDetailActivity.this.onBusinessSuccess(bean);

                        if (bean != null && !TextUtils.isEmpty(bean.getToast())) {
                            MemeToast.showStringToast(AppContext.getContext(), bean.getToast());
                        } else {
                            MemeToast.showStringToast(AppContext.getContext(), "打招呼成功");
                        }
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg) {
                        super.onResponseFailed(errorCode, errorMsg);

                        String msg = ErrorMessages.INSTANCE.getErrorMessage(errorCode, errorMsg);


                        // Each listed error code has its own handling. Code 60003 goes to a
                        // registered gift panel callback, or opens the recharge route on the top
                        // activity when there is none; the other listed codes post an event, open
                        // a route with a toast, or run the verification check. Any other code only
                        // shows the message.
                        if (errorCode == 60003) {
                            GiftPanelCallback callback = Router.getCallback(GiftPanelCallback.class);
                            if (callback != null) {
                                callback.onEmpty();
                            } else {
                                Router.openPath(ActivityUtils.getTopActivity(), "/recharge");
                            }
                        } else if (errorCode == 20008) {
                            EventBusHelper.post(new Events.SollatixFailedEvent(msg));
                        } else if (errorCode == 40005) {
                            Router.openPath(ActivityUtils.getTopActivity(), "/custom_message");
                            MemeToast.showStringToast(AppContext.getContext(), msg);
                        } else if (errorCode == 40006) {
                            VerifyChecker.checkVerifiedDefault();
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                        } else {
                            MemeToast.showStringToast(AppContext.getContext(), msg);
                        }
                    }
                });
    }

    /**
     * Failure path of the comment request. On a refresh the list is cut back to only the moment
     * row, so the title row disappears; load-more is then disabled in every case.
     */
    public void onBusinessFailed(String msg) {
        if (isRefreshing) {
            items.clear();
            items.add(moment);
            adapter.notifyDataSetChanged();
        }

        // The refresh is finished only after the list reset above, because finishRefresh clears
        // isRefreshing, which the reset depends on.
        if (isRefreshing) {
            finishRefresh();
        }

        setLoadMoreState(false);
    }

    public final void onBusinessSuccess(SollatixResultBean bean) {
        // A successful sollatix reloads the whole page. The ReadMessagesEvent carries the page
        // moment's author id, not the uid passed to sollatix.
        refresh();

        // The id list holds one entry, the author of the moment on this page.
        List<Long> ids = new ArrayList<>();
        ids.add(moment.userInfo.uid);

        EventBusHelper.post(new Events.ReadMessagesEvent(ids));
    }

    /**
     * The single entry point for reloading. The guard drops calls while a refresh is running, and
     * the offset is reset before loadMoment, so the first page always starts at 0.
     */
    public void refresh() {
        if (isRefreshing) {
            return;
        }

        isRefreshing = true;
        commentOffset = 0;
        lastCommentCount = 0;

        loadMoment();
    }

    /**
     * Clears the flag that onCommentsLoaded and onBusinessFailed check, stops the pull animation
     * and re-enables load-more. Callers that want load-more off must call setLoadMoreState(false)
     * after it.
     */
    public final void finishRefresh() {
        isRefreshing = false;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Opens the report route with the comment id and the uid field of the comment.
     */
    public final void reportComment(MomentComment comment) {
        RouteBuilder _builder = new RouteBuilder(this, "/report_moment");
        _builder.putExtra("commentId", comment.id);
        _builder.putExtra("uid", comment.uid);
        Router.open(_builder);
    }

    /**
     * Opens the same report route with the page's moment id and the author uid; it is reached only
     * from the menu, which requires the moment and author to be loaded.
     */
    public final void reportMoment() {
        RouteBuilder _builder = new RouteBuilder(this, "/report_moment");
        _builder.putExtra("momentId", momentId);
        _builder.putExtra("uid", moment.userInfo.uid);
        Router.open(_builder);
    }

    /**
     * Posts the field text as a new comment on this moment. A non-null reply is inserted locally
     * through addCommentLocally instead of reloading the page. On failure the message is shown,
     * and two codes also run the verification check and hide the keyboard.
     */
    public final void sendComment() {
        if (moment == null) {
            return;
        }

        String content = binding.etComment.getText().toString();

        MomentCommentReq req = new MomentCommentReq();
        req.momentId = momentId;
        req.content = content;

        MomentService service = ServiceFactory.create(MomentService.class);

        service.commentMoment(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<MomentComment>() {
                    @Override
                    public void onResponseSucceed(MomentComment response) {
                        super.onResponseSucceed(response);

                        if (response != null) {
                            addCommentLocally(response);
                        }
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg) {
                        super.onResponseFailed(errorCode, errorMsg);
                        String msg = ErrorMessages.INSTANCE.getErrorMessage(errorCode, errorMsg);
                        MemeToast.showStringToast(AppContext.getContext(), msg);

                        if (errorCode == 40006 || errorCode == 60004) {
                            VerifyChecker.checkVerifiedDefault();
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                        }
                    }
                });
    }

    /**
     * Inserts a posted comment at the top of the comment rows and updates both counts in place. It
     * needs the moment row at index 0, and does nothing if the adapter has no rows.
     */
    public final void addCommentLocally(MomentComment comment) {
        if (moment == null || adapter == null || adapter.getItemCount() < 1 || adapter.getItems() == null) {
            return;
        }

        List<Object> items = adapter.getItems();
        long commentNum = 1;

        // With a title row at index 1, its count is raised by one, for example 5 to 6, and the
        // comment goes to index 2, directly under the title.
        if (items.size() > 1 && items.get(1) instanceof MomentCommentTitle) {
            MomentCommentTitle title = (MomentCommentTitle) items.get(1);
            commentNum = title.commentNum + 1;
            title.commentNum = commentNum;
            adapter.notifyItemChanged(1);
            adapter.getItems().add(2, comment);
            adapter.notifyItemInserted(2);
        } else {
            // With no title row, for example after a failed refresh, a title is created with the
            // moment's count plus one and the comment is placed after it.
            commentNum = moment.commentNum + 1;
            MomentCommentTitle title = new MomentCommentTitle();
            title.commentNum = commentNum;
            adapter.getItems().add(1, title);
            adapter.notifyItemInserted(1);
            adapter.getItems().add(2, comment);
            adapter.notifyItemInserted(2);
        }

        // The moment row gets the same new count as the title, so both rows show, for example, 6.
        if (items.size() > 0 && items.get(0) instanceof MomentInfo) {
            MomentInfo momentInfo = (MomentInfo) items.get(0);
            momentInfo.commentNum = commentNum;
            adapter.notifyItemChanged(0);
        }

        // Clears the field, which also disables the send button through the text watcher, hides
        // the keyboard and scrolls to the title row near the new comment.
        binding.etComment.setText("");
        KeyboardUtils.hideSoftInput(binding.etComment);
        binding.recyclerView.smoothScrollToPosition(1);

        // Broadcasts the new comment count for this moment id, with the other two count arguments
        // passed as -1.
        EventBusHelper.post(new Events.MomentCountsEvent(momentId, commentNum, -1, -1));
    }

    /**
     * Asks for confirmation and calls deleteComment2 only when the dialog is confirmed; closing it
     * does nothing.
     */
    public final void confirmDeleteComment(MomentComment comment) {
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true)
                .setMessage("确认删除这条评论吗")
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        deleteComment2(comment);
                    }
                });

        dialog.show(getSupportFragmentManager(), "delete_comment_confirm");
    }

    /**
     * Same confirmation flow for the whole moment, leading to deleteMoment2.
     */
    public final void confirmDeleteMoment() {
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true)
                .setMessage("确认删除这条动态吗")
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        deleteMoment2();
                    }
                });

        dialog.show(getSupportFragmentManager(), "delete_confirm");
    }

    /**
     * Deletes the comment on the server and then removes its row locally, without reloading the
     * page.
     */
    public final void deleteComment2(MomentComment comment) {
        MomentService service = ServiceFactory.create(MomentService.class);

        DeleteCommentReqBean req = new DeleteCommentReqBean(momentId, comment.id);

        service.deleteComment(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);

                        MemeToast.showStringToast(AppContext.getContext(), "删除成功");

                        // The local update is skipped when the screen is finishing or destroyed;
                        // the toast above is still shown.
                        if (!MomentDetailActivity.this.isFinishing() && !MomentDetailActivity.this.isDestroyed() && adapter != null) {
                            try {
                                int index = adapter.getItems().indexOf(comment);
                                // Index 0 is the moment row, so only a match after it is removed;
                                // a comment not found gives -1 and leaves the list and counts
                                // unchanged.
                                if (index > 0) {
                                    adapter.getItems().remove(index);
                                    adapter.notifyItemRemoved(index);
                                }

                                // When a row was removed, both counts are decremented and the new
                                // moment count is broadcast, in the same way addCommentLocally
                                // broadcasts an increment.
                                if (index > 0 && adapter.getItems().get(0) instanceof MomentInfo) {
                                    ((MomentInfo) adapter.getItems().get(0)).commentNum -= 1;
                                    adapter.notifyItemChanged(0);

                                    // Both counts drop by one, for example 6 to 5, and the moment
                                    // row's new value is what gets broadcast.
                                    if (adapter.getItems().size() > 1 && adapter.getItems().get(1) instanceof MomentCommentTitle) {
                                        ((MomentCommentTitle) adapter.getItems().get(1)).commentNum -= 1;
                                        adapter.notifyItemChanged(1);
                                    }

                                    EventBusHelper.post(new Events.MomentCountsEvent(momentId,
                                            ((MomentInfo) adapter.getItems().get(0)).commentNum, -1, -1));
                                }
                            } catch (Exception ex) {
                                // Any exception from the list update is logged, so the success
                                // path still completes after the toast.
                                Logger.log(ex);
                            }
                        }
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg) {
                        super.onResponseFailed(errorCode, errorMsg);
                        String msg = ErrorMessages.INSTANCE.getErrorMessage(errorCode, errorMsg);
                        MemeToast.showStringToast(AppContext.getContext(), msg);
                    }
                });
    }

    /**
     * Deletes the moment on the server. On success it posts a deleted event with the moment id and
     * closes the screen; on failure it only shows the message and the screen stays open.
     */
    public final void deleteMoment2() {
        MomentService service = ServiceFactory.create(MomentService.class);

        MomentPostIdReqBean req = new MomentPostIdReqBean(momentId);

        service.deleteMoment(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);

                        MemeToast.showStringToast(AppContext.getContext(), "删除成功");

                        EventBusHelper.post(new Events.MomentDeletedEvent(momentId));
                        MomentDetailActivity.this.finish();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg) {
                        super.onResponseFailed(errorCode, errorMsg);
                        String msg = ErrorMessages.INSTANCE.getErrorMessage(errorCode, errorMsg);
                        MemeToast.showStringToast(AppContext.getContext(), msg);
                    }
                });
    }
}
