/*
 * Shows a paged banner with a row of radio-button dots and flips pages automatically. The pager
 * and the dot group are linked both ways: selecting a page checks the dot at that index, and
 * checking a dot moves the pager. A background thread sends page indices to a Handler, which
 * changes the page on the thread that created it. Attaching to a window restarts that loop and
 * detaching stops it. Pager height reports go to an optional listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.albeza.common.lib.view.CustomViewPager;
import com.albeza.albeza_v2.adapter.IndexSaleAdvAdapter;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

public class CustomDisplayIndexView extends RelativeLayout {

    private CustomViewPager disPager;
    private RadioGroup vpRadioGroup;
    private IndexSaleAdvAdapter adapter;
    /**
     * Read by the switching thread on each step; setAdapter and setDatas refresh it.
     */
    private int countPager;
    private View view;
    private onGetViewHeightListener listener;
    /**
     * Null when no loop runs; detaching clears it so a later attach can start a new one.
     */
    private Thread switchThread;

    public CustomViewPager getDisPager(){
        return this.disPager;
    }


    public CustomDisplayIndexView(Context context) {
        super(context);
        InitView(context);
    }

    private void InitView(Context context) {
        // With this view as root, the inflated children attach here, so the lookups below search
        // them.
        view = View.inflate(getContext(), R.layout.sale_viewpager,this);
        disPager = (CustomViewPager) view.findViewById(R.id.display_viewpager);
        vpRadioGroup = (RadioGroup) view.findViewById(R.id.vp_radiogroup);
        InitListener();
    }

    private void InitListener() {
        disPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Needs a dot at every page index; a page without one gives null here.
                RadioButton radioButton  = (RadioButton) vpRadioGroup.getChildAt(position);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Dot ids equal their child index, so the checked id is used directly as the page
                // index.
                disPager.setCurrentItem(checkedId);
            }
        });
    }

    /**
     * The dots are added here without clearing existing ones. Each call also restarts the
     * auto-switch loop, stopping the one before.
     */
    public void setAdapter(IndexSaleAdvAdapter adapter){
        this.adapter = adapter;
        countPager = adapter.getCount();
        // For three pages, dots with ids 0, 1 and 2 are appended and the first is checked.
        for (int i = 0;i<countPager;++i){
            RadioButton rb = new RadioButton(getContext());
            rb.setButtonDrawable(R.drawable.radio_selector);
            rb.setId(i);
            rb.setPadding(7,0,7,0);
            vpRadioGroup.addView(rb);
            if (i == 0){
                rb.setChecked(true);
                vpRadioGroup.check(rb.getId());
            }
        }
        disPager.setAdapter(adapter);

        // Height reports reach the outer listener only once one is set; earlier ones are dropped.
        disPager.setIGetViewHeight(new CustomViewPager.IGetViewHeightListener() {
            @Override
            public void getViewHeight(int tempHeightMax) {
                if (listener != null){
                    listener.getHeight(tempHeightMax);
                }
            }
        });
        SwitchViewPager();
    }


    /**
     * Requires setAdapter to have run, since the new data goes into that adapter. Dots are rebuilt
     * from the list size, and countPager is refreshed last so the loop wraps at the new count.
     */
    public void setDatas(List<StoreQueryIndexInfo.Body.BannerList> bannerList){
        vpRadioGroup.removeAllViews();
        for (int i = 0;i<bannerList.size();++i){
            RadioButton rb = new RadioButton(getContext());
            rb.setButtonDrawable(R.drawable.radio_selector);
            rb.setId(i);
            rb.setPadding(7,0,7,0);
            vpRadioGroup.addView(rb);
        }
        vpRadioGroup.check(0);
        adapter.setData(bannerList);
        countPager = adapter.getCount();
    }



    private void SwitchViewPager() {
        // Matches the loop, whose first message is always index 0.
        if(adapter !=null && adapter.getCount() > 0){
            disPager.setCurrentItem(0);
        }
        // With no Looper argument, the Handler binds to the calling thread's Looper, so this must
        // run on a thread that has one; page changes then happen there.
        Handler handler  = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                Integer  index = (Integer) msg.obj;
                disPager.setCurrentItem(index);
            }
        };

        if (switchThread != null) {
            // The old loop ends at its next sleep, which throws once the interrupt flag is set.
            switchThread.interrupt();
        }
        // 每3秒切换到下一页，到末页后回到第一页
        switchThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (true){
                    Message message = Message.obtain();
                    message.obj = i++;
                    // With three pages the messages carry 0, 1, 2, 0 and so on; with zero pages
                    // every message carries 0.
                    i = (i >= countPager)? 0:i;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // The only exit from the loop.
                        return;
                    }
                }
            }
        });
        switchThread.start();

    }


    public void setOnGetViewHeightListener(onGetViewHeightListener listener){
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only after a detach cleared the thread; the first attach after setAdapter finds
        // one running.
        if (adapter != null && switchThread == null) {
            SwitchViewPager();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (switchThread != null) {
            // Stops the worker from sending further page changes once the view leaves the window.
            switchThread.interrupt();
            switchThread = null;
        }
        super.onDetachedFromWindow();
    }


    public interface onGetViewHeightListener{
        void getHeight(int tempHeightMax);
    }
}
