/*
 * Shows the single VideoInfo passed in the launching intent as a one-row RecyclerView and plays it
 * through one AliPlayer owned by the activity. The row's TextureView hands its surface to that
 * player, bindUrl loads the video's address, and the shared playing flag records whether the user
 * wants playback, so taps, onPause and onResume agree. The player is created in onCreate before
 * the adapter can bind a row, and is stopped and released in onDestroy.
 */
package com.alivc.player.videolist.auivideofunctionlist;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideolistcommon.AUIVideoListViewType;
import com.alivc.player.videolist.auivideolistcommon.adapter.AUIVideoListViewHolder;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.databinding.ViewVideoListItemBinding;
import com.alivc.player.videolist.auivideolistcommon.listener.OnRecyclerViewItemClickListener;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.zebra.biz_common.BizRouter;
import com.zebra.common.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.service.LiveRoomController;
import router.Router;

/**
 * Full-screen video list opened from a moment or a profile: the VideoInfo handed on through
 * BizRouter is shown as one page and played, looping; a tap pauses or resumes it.
 */
public class VideoListActivity extends AppCompatActivity {

    /**
     * Created in onCreate and shared by every row holder; after onDestroy releases it, it must not
     * be used again.
     */
    private AliPlayer player;
    /**
     * True while the user wants the video running; set by bindUrl and by each tap, read by
     * onResume, and left untouched by onPause.
     */
    private boolean playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds at most one item: when the intent carries no VideoInfo the list stays empty, no
        // row is bound and the player never gets a source.
        List<VideoInfo> videos = new ArrayList<>();
        Object info = BizRouter.getInstance().fromIntent(getIntent());
        if (info instanceof VideoInfo) {
            videos.add((VideoInfo) info);
        }
        player = AliPlayerFactory.createAliPlayer(this);
        // Looping together with auto-play means the video starts by itself once prepare() in
        // bindUrl completes, and repeats until paused.
        player.setLoop(true);
        player.setAutoPlay(true);

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<VideoHolder>() {
            @NonNull
            @Override
            public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                VideoHolder holder = new VideoHolder(ViewVideoListItemBinding.inflate(getLayoutInflater(), parent, false));
                holder.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Toggles from the shared flag, so a tap while playing pauses and the next
                        // tap resumes.
                        holder.changePlayState(!playing);
                    }

                    @Override
                    public void onChatClick(UserInfo userInfo) {
                        // When the service is absent or the row has no user the tap does nothing;
                        // otherwise it joins the room of the poster's uid.
                        LiveRoomController controller = Router.getService(LiveRoomController.class);
                        if (controller != null && userInfo != null) {
                            controller.joinRoom(userInfo.uid, VideoListActivity.this);
                        }
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
                holder.onBind(videos.get(position));
                // Loads and prepares this row's address in the shared player, replacing any source
                // it held before.
                holder.bindUrl(videos.get(position).getUrl());
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
        setContentView(list);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses without clearing playing, so onResume can tell a pause caused by leaving the
        // screen from one chosen by the user.
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only if the user had not paused: a video paused by a tap stays paused after
        // returning to the screen.
        if (playing) {
            player.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.stop();
        player.release();
    }

    private class VideoHolder extends AUIVideoListViewHolder {

        VideoHolder(ViewVideoListItemBinding binding) {
            super(binding);
            binding.fmRootTextureview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                private Surface videoSurface;

                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    // Keeps the wrapping Surface so the same object can be released when the
                    // texture is destroyed.
                    videoSurface = new Surface(surface);
                    player.setSurface(videoSurface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                    // Tells the player the view size changed so its rendering can follow.
                    player.surfaceChanged();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    // Detaches the player before the Surface is released so it never renders into
                    // a released Surface; returning true lets the TextureView release the
                    // SurfaceTexture itself.
                    player.setSurface(null);
                    if (videoSurface != null) {
                        videoSurface.release();
                        videoSurface = null;
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        }

        @Override
        public AUIVideoListViewType getViewType() {
            return AUIVideoListViewType.VIDEO;
        }

        @Override
        public void bindUrl(String videoUrl) {
            UrlSource source = new UrlSource();
            source.setUri(videoUrl);
            player.setDataSource(source);
            player.prepare();
            // Marks playback as wanted right away, since auto-play starts the video once preparing
            // finishes.
            playing = true;
            showPlayIcon(false);
        }

        @Override
        public void changePlayState(boolean isPlay) {
            playing = isPlay;
            if (isPlay) {
                player.start();
            } else {
                player.pause();
            }
            // Passes the opposite of the new state: starting gives false, pausing gives true.
            showPlayIcon(!isPlay);
        }
    }
}
