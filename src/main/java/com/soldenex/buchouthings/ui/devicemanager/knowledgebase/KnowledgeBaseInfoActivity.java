/*
 * Shows one knowledge-base entry taken from the "data" extra and finishes at once if it is absent.
 * onCreate fills the header texts and a picture banner built from the comma-separated picture
 * field. Depending on type, it then adds a video player or an audio player built in initRadio,
 * plus a file row and an attachment list that open in FileWebActivity. The audio player shares
 * mediaPlayer, the play/pause icons, seekBar and musicCur with the progress runnable, which the
 * handler repeats on the main thread while playback runs. onPause pauses both players and
 * onDestroy releases them.
 */
package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.KnowledgeBase;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 知识库详情: one entry passed as "data". Type 1 图文 shows its pictures and text, 2 视频 plays its url,
 * 3 音频 plays its url with play/pause and a seek bar, 4 文件 opens its file in FileWebActivity;
 * attachments (annex) open there too.
 */
public class KnowledgeBaseInfoActivity extends BaseActivity {

    private StandardGSYVideoPlayer detailPlayer;
    private MediaPlayer mediaPlayer;
    private ImageView play;
    private ImageView pause;
    private SeekBar seekBar;
    private TextView musicCur;
    /**
     * Bound to the main looper, so the progress runnable can update the seek bar and the time
     * label.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself every 500 ms only while playing. Once playback pauses or ends,
            // the loop stops, and the play button posts it again.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                musicCur.setText(time(mediaPlayer.getCurrentPosition()));
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_info);
        setTitle("知识库");
        KnowledgeBase data = (KnowledgeBase) getIntent().getSerializableExtra("data");
        // Without an entry there is nothing to show, so the screen closes before any view is
        // filled.
        if (data == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(NullUtil.nullToStrLine(data.getName()));
        String classify = data.getClassify();
        TextView tvInfo = findViewById(R.id.tv_info);
        // classify values other than 1, 2 and 3 leave tv_info with its layout text.
        if ("1".equals(classify)) {
            tvInfo.setText("培训资料");
        } else if ("2".equals(classify)) {
            tvInfo.setText("操作说明");
        } else if ("3".equals(classify)) {
            tvInfo.setText("维修手册");
        }
        ((TextView) findViewById(R.id.tv_name)).setText(NullUtil.nullToStrLine(data.getCreateBy()));
        ((TextView) findViewById(R.id.tv_time)).setText(NullUtil.nullToStrLine(data.getCreateDate()));
        ((TextView) findViewById(R.id.tv_num)).setText("浏览 " + NullUtil.nullToStrLine(data.getWatchNum()));
        ((TextView) findViewById(R.id.tv_textinfo)).setText(NullUtil.nullToStr(data.getContent()));

        // The banner appears only when the picture field yields at least one url; Glide loads each
        // url as its page is bound.
        List<String> pictures = split(data.getPicture());
        if (!pictures.isEmpty()) {
            findViewById(R.id.ll_banner).setVisibility(View.VISIBLE);
            Banner banner = findViewById(R.id.banner);
            banner.setAdapter(new BannerImageAdapter<String>(pictures) {
                @Override
                public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                    Glide.with(holder.itemView).load(url).into(holder.imageView);
                }
            });
        }
        String type = data.getType();
        // Types 2 and 3 need a url. Without one, neither player is set up and their fields stay
        // null, which onPause and onDestroy check for.
        if ("2".equals(type) && NullUtil.isNotNull(data.getUrl())) {
            findViewById(R.id.ll_video).setVisibility(View.VISIBLE);
            detailPlayer = findViewById(R.id.detail_player);
            detailPlayer.setUp(data.getUrl(), true, data.getName());
        } else if ("3".equals(type) && NullUtil.isNotNull(data.getUrl())) {
            initRadio(data);
        }

        List<String> files = split(data.getAnnex());
        // Type 4 with a url gets a file row named by fileName, or by the last path segment of the
        // url when fileName is empty.
        if ("4".equals(type) && NullUtil.isNotNull(data.getUrl())) {
            findViewById(R.id.rl_file).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_file_name)).setText(NullUtil.isNotNull(data.getFileName()) ? data.getFileName() : fileName(data.getUrl()));
            findViewById(R.id.tv_file_chakanwenjian).setOnClickListener(v -> openFile(data.getUrl()));
        } else {
            findViewById(R.id.rl_file).setVisibility(View.GONE);
        }
        // The attachment section shows for every type-4 entry even without an annex, in which case
        // its list is empty.
        if ("4".equals(type) || !files.isEmpty()) {
            findViewById(R.id.ll_file).setVisibility(View.VISIBLE);
            RecyclerView rvFile = findViewById(R.id.rv_file);
            rvFile.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<String, BaseViewHolder> fileAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_knowledge_file, files) {
                @Override
                protected void convert(BaseViewHolder helper, String url) {
                    helper.setText(R.id.tv_name, fileName(url));
                    helper.setText(R.id.tv_chakanwenjian, "查看文件");
                    helper.getView(R.id.tv_chakanwenjian).setOnClickListener(v -> openFile(url));
                }
            };
            rvFile.setAdapter(fileAdapter);
        }
    }

    /**
     * Shows the audio block and prepares mediaPlayer asynchronously from the url. The seek bar's
     * max and the length label get the duration only when preparation finishes, so until then the
     * bar keeps its default range.
     */
    private void initRadio(KnowledgeBase data) {
        ((LinearLayout) findViewById(R.id.ll_radio)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_radio_name)).setText(NullUtil.isNotNull(data.getFileName()) ? data.getFileName() : data.getName());
        play = findViewById(R.id.play);
        pause = findViewById(R.id.pause);
        seekBar = findViewById(R.id.seekBar);
        musicCur = findViewById(R.id.music_cur);
        TextView musicLength = findViewById(R.id.music_length);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            seekBar.setMax(mp.getDuration());
            musicLength.setText(time(mp.getDuration()));
        });
        // On completion only the icons switch back; the progress loop ends by itself because
        // isPlaying is then false.
        mediaPlayer.setOnCompletionListener(mp -> showPlaying(false));
        try {
            mediaPlayer.setDataSource(data.getUrl());
            // A source that cannot be set or prepared in this call only raises a toast; the
            // buttons are still wired below.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            ToastUtil.showError(mContext, "音频加载失败");
        }
        play.setOnClickListener(v -> {
            try {
                // If start throws IllegalStateException, the toast asks the user to wait, and the
                // icons and progress loop stay as they were.
                mediaPlayer.start();
                showPlaying(true);
                handler.post(progress);
            } catch (IllegalStateException e) {
                ToastUtil.showError(mContext, "音频加载中，请稍候");
            }
        });
        pause.setOnClickListener(v -> {
            // The icons switch to the play state even when nothing was playing, which keeps them
            // in step with the player.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            showPlaying(false);
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Only user drags seek. The progress loop's own setProgress calls also fire this
                // callback and must not seek back.
                if (fromUser) {
                    mediaPlayer.seekTo(value);
                    musicCur.setText(time(value));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void showPlaying(boolean playing) {
        play.setVisibility(playing ? View.GONE : View.VISIBLE);
        pause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    private void openFile(String url) {
        Intent intent = new Intent(mContext, FileWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Splits a comma-separated url field. For example, "a.jpg,b.jpg" gives two entries, and a
     * value that NullUtil.isNotNull rejects gives an empty list.
     */
    private static List<String> split(String urls) {
        List<String> list = new ArrayList<>();
        if (NullUtil.isNotNull(urls)) {
            list.addAll(Arrays.asList(urls.split(",")));
        }
        return list;
    }

    /**
     * Returns the text after the last slash; for example, "docs/manual.pdf" gives "manual.pdf". A
     * url with no slash is returned whole, because lastIndexOf gives -1.
     */
    private static String fileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Formats milliseconds as mm:ss, dropping partial seconds: 125400 ms is 125 s, shown as
     * "02:05". Minutes are not wrapped, so 6000000 ms shows as "100:00".
     */
    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the audio and resets the icons, so on return the user must tap
        // play again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPlaying(false);
        }
        if (detailPlayer != null) {
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending posts keeps the progress loop from touching the released player.
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (detailPlayer != null) {
            detailPlayer.release();
        }
    }
}
