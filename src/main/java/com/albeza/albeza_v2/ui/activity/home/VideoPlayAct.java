/*
 * Plays a course video whose details come in the bundle under "coursesBean", and shows the course
 * title when it is non-empty. initData reads the course and then calls playVideo, which sets the
 * video URI, attaches a MediaController, requests focus and starts playback. Both the back view
 * and the hardware back key finish the screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/home/VideoPlayAct")
public class VideoPlayAct extends BaseMvpActivity {

  @BindView(R.id.iv_back)
  TextView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.video_view)
  VideoView videoView;

  /**
   * Read in initData; null when the bundle has no coursesBean entry, which playVideo handles by
   * showing an error.
   */
  private GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean course;

  @Override
  protected int getContentView() {
    return R.layout.activity_video_play;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void eventOnClick() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  protected String setTitle() {
    return "教学视频";
  }

  @Override
  protected void initData() {
    course = (GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean) bundle.getSerializable("coursesBean");
    if(course!=null&&!TextUtils.isEmpty(course.getTitle())){
      tvTitle.setText(course.getTitle());
    }
    playVideo();
  }

  private void playVideo(){
    // A null course and an empty URL both end up in the error branch below.
    String videoUrl = course != null ? course.getVideoUrl() : null;
    if (!TextUtils.isEmpty(videoUrl)){
      videoView.setVideoURI(Uri.parse(videoUrl));
    }else {
      showError("视频播放失败");
    }
    //开始
    videoView.setMediaController(new MediaController(this));
    videoView.requestFocus();
    videoView.start();
    //结束
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {

      }
    });
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    int code = event.getKeyCode();
    // Only the key-down of back is consumed and finishes the screen; the key-up and all other keys
    // go to the default dispatch.
    if(code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
      finish();
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
