/*
 * Product search screen built on RootActivity. onCreate sets the page_search layout and calls
 * launchAct, and the do_ hook overrides store the context, find the grid and color list, and bind
 * the edit box and the two header buttons. A tap on root_right reads the edit box through
 * viewHelper. If the text is empty it shows a prompt; otherwise it passes the text to
 * function_Search, which puts it under "keyword" in a parameter map. Grid taps look up data_Bottom
 * by the tapped position.
 */
package com.belratra.hoophone.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.csy.bzy.R;
import com.google.gson.Gson;
import com.pelnovel.beans.PSonDetail;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.view.HorizontalListView;
import com.pelnovel.hoophone.view.ScrollGridView;
import com.belratra.hoophone.adapter.RootAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品搜索页面
 *
 */
public class SearchProduct extends RootActivity {

    ScrollGridView scrollGridView = null;
    Context ctx = null;
    LayoutInflater inflater = null;
    LinearLayout linear_dots = null;
    ImageView[] imageViews = null;
    int index_current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_search);
        launchAct();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void onStop() {
        super.onStop();
    }

    /**
     * Backs the grid. click_product indexes it with the tapped position, so the grid must show the
     * same items in the same order.
     */
    List<PSonDetail> data_Bottom = new ArrayList<PSonDetail>();
    RootAdapter adapter_Bottom = null;
    Gson gson = new Gson();

    @Override
    protected void do_getParams() {
        super.do_getParams();
        // ctx is used both for the empty-input prompt and for the detail Intent, so it must be set
        // before either can run.
        ctx = this;
    }

    void function_Search(String key) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keyword", key);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root_left:
                finish();
                break;
            case R.id.root_right:
                // TextUtils.isEmpty counts both null and "" as empty, so either one gives the
                // prompt rather than a search.
                if (TextUtils.isEmpty(viewHelper.getValueView(edit))) {
                    viewHelper.showMsg("请收入搜索内容！", ctx);
                } else {
                    String key = viewHelper.getValueView(edit);
                    function_Search(key);
                }
                break;
        }
    }

    HorizontalListView colorListView = null;

    @Override
    protected void do_IniView() {
        scrollGridView = (ScrollGridView) findViewById(R.id.product_gdview);
        colorListView = (HorizontalListView) findViewById(R.id.product_colors);
        // click_product is a field initializer, so it already exists by the time this hook runs.
        scrollGridView.setOnItemClickListener(click_product);
    }

    AdapterView.OnItemClickListener click_product = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            // The tapped result goes to ProductDetailActivity as its "info" extra.
            Intent intent = new Intent(ctx, ProductDetailActivity.class);
            // pos is used directly as a list index, so it is only valid while data_Bottom and the
            // grid's adapter hold the same items.
            intent.putExtra("info", data_Bottom.get(pos));
            startActivity(intent);
        }
    };

    EditText edit = null;

    @Override
    protected void do_bindEventClick() {
        // edit is bound here rather than in do_IniView. onClick reads it, so this must run before
        // any root_right tap.
        edit = (EditText) findViewById(R.id.edit_content);
        setClickEvent(findViewById(R.id.root_left));
        setClickEvent(findViewById(R.id.root_right));
    }

}
