/*
 * Shows an update message in a custom-styled dialog with an optional checkbox and two buttons.
 * onCreate inflates the layout, widens the window to the screen width minus 30 dp and hides both
 * buttons. The setters then fill in the text and reveal the controls. They use views looked up in
 * onCreate, so they need that to have run first, for example after show(). Both buttons and the
 * back key dismiss the dialog unless a caller supplies its own click listener.
 */
package com.pelnovel.hoophone.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.csy.bzy.R;

public class UpdateDialog extends Dialog {

    private static final String TAG = "UpdateDialog";
    private Button mBtPositive;
    private Button mBtNegative;
    private TextView mTvContent;
    private ScrollView mScrollView;
    private LinearLayout update_header;
    private LinearLayout check_layout;
    private CheckBox prompt_check;
    /**
     * Screen size is read once in onCreate; setMessage later uses screenHeight to cap the scroll
     * area.
     */
    private int screenWidth;
    private int screenHeight;


    public UpdateDialog(Context context) {
        super(context, R.style.customDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // This must come before setContentView, because a window feature can no longer be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//除去第一行黑色的标题
        setContentView(R.layout.update_dialog);
        update_header = (LinearLayout) findViewById(R.id.update_header);
        check_layout = (LinearLayout) findViewById(R.id.prompt_check_layout);
        prompt_check = (CheckBox) findViewById(R.id.prompt_check);
        DisplayMetrics dm = new DisplayMetrics();

        window.getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        Log.e(TAG, "Width: " + screenWidth);
        screenHeight = dm.heightPixels;

        Log.e(TAG, "Height: " + screenHeight);

        final WindowManager.LayoutParams wl = window.getAttributes();

        // For example, a 1080 px wide screen at density 3.0 gives 1080 - 90 = 990 px.
        wl.width = screenWidth - dip2px(getContext(), 30);

        window.setAttributes(wl);
        update_header.setVisibility(View.VISIBLE);
        mScrollView = (ScrollView) findViewById(R.id.update_scrollvView);
        mTvContent = (TextView) findViewById(R.id.update_content);
        mTvContent.setAutoLinkMask(Linkify.ALL);
        mTvContent.setGravity(Gravity.LEFT);

        mBtPositive = (Button) findViewById(R.id.update_button_yes);
        mBtPositive.setVisibility(View.GONE);
        mBtPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
        mBtNegative = (Button) findViewById(R.id.update_button_no);
        mBtNegative.setVisibility(View.GONE);
        mBtNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });


    }

    public void setMessage(CharSequence message) {
        mTvContent.setText(message);
        if (mTvContent.getText() != null) {
            String str = mTvContent.getText() + "";
            // More than 100 characters, or five or more line breaks, caps the scroll view's height
            // at a third of the screen plus 50 px, for example 1920 / 3 + 50 = 690 px. Shorter
            // text keeps the layout's own height.
            if (str.length() > 100 || countStrCharAt(str, '\n') > 4) {
                mScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 3 + 50));
            }
        }
    }

    /**
     * Only shows the checkbox row; a null listener leaves the checkbox without a handler.
     */
    public void setPromptCheckBox(CompoundButton.OnCheckedChangeListener onBuClick) {
        check_layout.setVisibility(View.VISIBLE);
        if (onBuClick != null) {
            prompt_check.setOnCheckedChangeListener(onBuClick);
        }
    }


    public void setPositiveButton(CharSequence name, View.OnClickListener onUpdate) {
        mBtPositive.setText(name);
        mBtPositive.setVisibility(View.VISIBLE);
        // A null listener keeps the default dismiss handler. A non-null one replaces it, so the
        // dialog stays open unless that listener dismisses it.
        if (onUpdate != null) {
            mBtPositive.setOnClickListener(onUpdate);
        }
    }

    public void setNegativeButton(CharSequence name, View.OnClickListener onCancel) {
        mBtNegative.setText(name);
        mBtNegative.setVisibility(View.VISIBLE);
        if (onCancel != null) {
            mBtNegative.setOnClickListener(onCancel);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value = false;
        // Back is consumed here, so it closes the dialog whether or not it is cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            value = true;
        } else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

    // 根据手机的分辨率从 dip 的单位 转成为 px(像素)

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, for example 30
        // dp at density 2.75 is 82.5 + 0.5, giving 83.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 返回char在字符串中出现的次数
     */

    public static int countStrCharAt(String str, char ch) {

        int orginLength = 0, count = 0;

        // Null, empty or whitespace-only input counts as 0, even when ch is itself a whitespace
        // character such as '\n'.
        orginLength = str == null || str.trim().length() == 0 ? 0 : str.length();

        if (orginLength > 0) {

            // The loop scans from the last index down to 0, and the order does not affect the
            // count.
            for (int i = str.length(); --i >= 0; ) {

                if (str.charAt(i) == ch) {
                    ++count;
                }
            }
        }

        return count;

    }

}
