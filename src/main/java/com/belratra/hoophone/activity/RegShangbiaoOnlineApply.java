/*
 * Hosts three fragment pages in one container and switches between them as tabs.
 * setDefaultFragment adds or reuses the pages under fixed tags, and onClick hides all three and
 * shows the chosen one while restyling its tab button, strip and icon. onCreate builds the dialog,
 * loader and layout, marks the first tab as selected, then commits a transaction that leaves only
 * fmg_1 visible. The same onClick opens a chat URL and the query result screen, and the back view
 * finishes the activity. The tab views set in do_IniView and the fragment manager fm are shared
 * fields that every tab switch reads.
 */
package com.belratra.hoophone.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PCsyVideo;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;
import com.belratra.hoophone.BaseApplication;
import com.belratra.hoophone.activity.frag.FragmentPage1;
import com.belratra.hoophone.activity.frag.FragmentPage2;
import com.belratra.hoophone.activity.frag.FragmentPage3;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RegShangbiaoOnlineApply extends RootActivity {

    List data = new ArrayList();
    Context context = null;
    ImageView new_pic = null;
    ImageView reg_imv1;
    ImageView reg_imv2;
    SmartImageDownLoader loader = null;
    SmartLoadingDiag loadDiag = null;
    private static final int TAKE_BIG_PICTURE = 1;
    private static final int PICK_BIG_PICTURE = 2;
    /**
     * Null unless inifiles found mounted external storage.
     */
    private File imageFile;

    BaseApplication app = null;
    int pageSize = 20;
    int pageIndex = 1;
    boolean isNextPage = true;
    ImageView tag1 = null;
    ImageView tag2 = null;
    ImageView tag3 = null;
    FragmentPage1 fmg_1;
    FragmentPage2 fmg_2;
    FragmentPage3 fmg_3;
    /**
     * The manager finds existing pages by these strings, so each of the three tags must stay
     * distinct or a lookup would return the wrong page and the cast in getActiveFragments would
     * fail.
     */
    String Frgtag1 = "tag1";
    String Frgtag2 = "tag2";
    String Frgtag3 = "tag3";
    FragmentTransaction transaction = null;
    FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because every colour lookup below goes through context.
        context = this;
        app = (BaseApplication) getApplication();
        loadDiag = new SmartLoadingDiag(this, "载入中...");
        loader = new SmartImageDownLoader(this);
        this.setContentView(R.layout.brand_online);
        launchAct();
        inifiles();
        tag1 = (ImageView) findViewById(R.id.tagimv1);
        tag2 = (ImageView) findViewById(R.id.tagimv2);
        tag3 = (ImageView) findViewById(R.id.tagimv3);
        // Marks tab 1 as selected, the same way the online_1 branch of onClick does: white text
        // and a dark_deep background for btn1 and its strip, and the normal text colour for the
        // other two. Within this class btn1 to btn3 and tag_lay1 to tag_lay3 are assigned only in
        // do_IniView, so they must be set before this point or these calls throw a
        // NullPointerException.
        btn1.setTextColor(context.getResources().getColor(R.color.white));
        btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
        btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));

        tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
        tag_lay2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
        tag_lay3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
        btn1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
        btn2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
        btn3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
        btn1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
        tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
        btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
        btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));

        tag1.setImageResource(R.drawable.top_nav_01_white);
        tag2.setImageResource(R.drawable.top_nav_2nor);
        tag3.setImageResource(R.drawable.top_nav_3_nor);
        setDefaultFragment();
        // setDefaultFragment leaves every page visible. New pages are added after hideFragments
        // ran while their fields were still null, and existing pages are shown explicitly. This
        // second transaction hides all three and shows only fmg_1.
        transaction = fm.beginTransaction();
        hideFragments(transaction);
        transaction.show(fmg_1);
        transaction.commit();

    }

    TextView btn1 = null;
    TextView btn2 = null;
    TextView btn3 = null;

    /**
     * For the three tab ids it first resets all buttons and strips to app_bg, so each branch only
     * paints its own tab dark_deep. Example: tapping online_2 gives btn2 white text on dark_deep
     * and gives tag2 the white icon. tag1 and tag3 get the normal icons, and a new transaction
     * hides every page and shows fmg_2.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.online_1 || v.getId() == R.id.online_2 || v.getId() == R.id.online_3) {
            btn1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
            btn2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
            btn3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
            tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
            tag_lay2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
            tag_lay3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
        }
        switch (v.getId()) {
            case (R.id.online_1):
                btn1.setTextColor(context.getResources().getColor(R.color.white));
                btn1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
                tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
                btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
                btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
                tag1.setImageResource(R.drawable.top_nav_01_white);
                tag2.setImageResource(R.drawable.top_nav_2nor);
                tag3.setImageResource(R.drawable.top_nav_3_nor);
                transaction = fm.beginTransaction();
                hideFragments(transaction);
                transaction.show(fmg_1);
                transaction.commit();
                break;
            case (R.id.online_2):
                btn2.setTextColor(context.getResources().getColor(R.color.white));
                btn2.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
                tag_lay2.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
                btn1.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
                btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
                tag2.setImageResource(R.drawable.top_nav_2white);
                tag1.setImageResource(R.drawable.top_nav_01_nor);
                tag3.setImageResource(R.drawable.top_nav_3_nor);
                transaction = fm.beginTransaction();
                hideFragments(transaction);
                transaction.show(fmg_2);
                transaction.commit();
                break;
            case (R.id.online_3):
                btn3.setTextColor(context.getResources().getColor(R.color.white));
                btn3.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
                tag_lay3.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
                btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
                btn1.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
                tag3.setImageResource(R.drawable.top_nav_3_white);
                tag2.setImageResource(R.drawable.top_nav_2nor);
                tag1.setImageResource(R.drawable.top_nav_01_nor);
                transaction = fm.beginTransaction();
                hideFragments(transaction);
                transaction.show(fmg_3);
                transaction.commit();
                break;

            // The three contact buttons share one handler. Starting the chat URL throws
            // ActivityNotFoundException when no installed app handles the mqqwpa scheme. The catch
            // only prints the trace, so the tap does nothing instead of crashing.
            case R.id.btt1_qq:
            case R.id.btt1_qq1:
            case R.id.btt1_qq2:
                try {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";//uin是发送过去的qq号码
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            // Both search buttons open QueryResultPage with a bare intent, so that page receives
            // no extras from this screen.
            case R.id.btn_serc: {
                Intent ins = new Intent();
                ins.setClass(context, QueryResultPage.class);
                context.startActivity(ins);
            }
            break;
            case R.id.btn_serc_name: {
                Intent ins = new Intent();
                ins.setClass(context, QueryResultPage.class);
                context.startActivity(ins);
            }
            break;
        }
    }


    /**
     * Points fmg_1 to fmg_3 at pages the manager already holds under the three tags. A field is
     * left unchanged when no page has its tag. setDefaultFragment relies on this to reuse existing
     * pages instead of adding a second one under the same tag.
     */
    private void getActiveFragments() {
        fm.beginTransaction();
        if (fm.findFragmentByTag(Frgtag1) != null)
            fmg_1 = (FragmentPage1) fm.findFragmentByTag(Frgtag1);

        if (fm.findFragmentByTag(Frgtag2) != null)
            fmg_2 = (FragmentPage2) fm.findFragmentByTag(Frgtag2);

        if (fm.findFragmentByTag(Frgtag3) != null)
            fmg_3 = (FragmentPage3) fm.findFragmentByTag(Frgtag3);
    }

    /**
     * Null fragments are skipped, so this works before setDefaultFragment has created all three.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (fmg_1 != null) {
            transaction.hide(fmg_1);
        }
        if (fmg_2 != null) {
            transaction.hide(fmg_2);
        }
        if (fmg_3 != null) {
            transaction.hide(fmg_3);
        }

    }

    /**
     * Fetches the support fragment manager once and keeps it in fm, which every later tab switch
     * uses. Pages are added to the block_phone_service container in the order 3, 1, 2. Each add
     * happens only when getActiveFragments found no page for that tag; otherwise the existing page
     * is shown. This must run before any tab click, because onClick passes fmg_1 to fmg_3 straight
     * to show without a null check.
     */
    public void setDefaultFragment() {
        if (fm == null)
            fm = getSupportFragmentManager();
        getActiveFragments();
        transaction = fm.beginTransaction();
        hideFragments(transaction);

        if (fmg_3 == null) {
            fmg_3 = new FragmentPage3();
            transaction.add(R.id.block_phone_service, fmg_3, Frgtag3);
        } else
            transaction.show(fmg_3);

        if (fmg_1 == null) {
            fmg_1 = new FragmentPage1();
            transaction.add(R.id.block_phone_service, fmg_1, Frgtag1);
            transaction.show(fmg_1);
        } else
            transaction.show(fmg_1);

        if (fmg_2 == null) {
            fmg_2 = new FragmentPage2();
            transaction.add(R.id.block_phone_service, fmg_2, Frgtag2);
        } else
            transaction.show(fmg_2);

        transaction.commit();
    }
    PCsyVideo pvideo = null;

    View.OnClickListener headerClick = new View.OnClickListener() {
        public void onClick(View arg0) {
            if (pvideo.getFocus() != null && !pvideo.getFocus().isEmpty()) {
                String video_url = pvideo.getFocus().get(0).getVIDEO_URL();
                playVideo(video_url);
            }
        }
    };

    View tag_lay1;
    View tag_lay2;
    View tag_lay3;

    private void playVideo(String videoPath) {
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(videoPath).toLowerCase();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
            mediaIntent.setDataAndType(Uri.parse(videoPath), mimeType);
            startActivity(mediaIntent);
        } catch (ActivityNotFoundException actno) {
            actno.printStackTrace();
        }
    }

    /**
     * Looks up the tab buttons and their strips. onCreate and onClick use these fields without
     * null checks.
     */
    @Override
    protected void do_IniView() {
        btn1 = (TextView) findViewById(R.id.online_1);
        btn2 = (TextView) findViewById(R.id.online_2);
        btn3 = (TextView) findViewById(R.id.online_3);
        tag_lay1 = findViewById(R.id.tag_lay1);
        tag_lay2 = findViewById(R.id.tag_lay2);
        tag_lay3 = findViewById(R.id.tag_lay3);

        showTitle("商标注册");
    }


    /**
     * Tab, contact and search buttons all route to onClick through setClickEvent, while the back
     * view gets its own listener that finishes the activity.
     */
    @Override
    protected void do_bindEventClick() {
        setClickEvent(findViewById(R.id.online_1));
        setClickEvent(findViewById(R.id.online_3));
        setClickEvent(findViewById(R.id.online_2));
        setClickEvent(findViewById(R.id.btt1_paynow));
        setClickEvent(findViewById(R.id.btt1_qq));
        setClickEvent(findViewById(R.id.btt1_qq1));
        setClickEvent(findViewById(R.id.btt1_qq2));
        setClickEvent(findViewById(R.id.btn_serc));
        setClickEvent(findViewById(R.id.btn_serc_name));

        viewHelper.view_Show(findViewById(R.id.root_back));
        findViewById(R.id.root_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    /**
     * Reserves an empty jpg in a VillageTemp folder on external storage. Its name is vliiage_temp_
     * followed by the current millisecond time, so each call makes a new file. When storage is not
     * mounted, imageFile stays null. When createNewFile fails, the IOException is only printed and
     * imageFile still refers to that path.
     */
    void inifiles() {

        String fileName = "vliiage_temp_" + System.currentTimeMillis() + ".jpg";
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File sdDir = new File(Environment.getExternalStorageDirectory() + "/VillageTemp/");
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            imageFile = new File(sdDir, fileName);
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the two stored type values every time the activity is destroyed, including after the
     * back view calls finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getSpefUtils().setValue(BaseApplication.key_type_ids, "");
        BaseApplication.getSpefUtils().setValue(BaseApplication.key_type_title, "");
    }


}
