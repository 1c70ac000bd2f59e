/*
 * Collects a feedback message, an optional name and a required phone number. Only when content and
 * phone are both non-empty does it pack them into submit_params with action "add" and call
 * function_Submit. An underlined number label opens the phone dialer. Setup is split across
 * overrides of RootActivity's do_ methods: do_getParams stores the context used for toasts,
 * do_IniView finds views and shows root_left in place of root_back, and do_bindEventClick
 * registers the clicks.
 */
package com.belratra.hoophone.activity.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActy  extends RootActivity  {
	EditText edit_content,edit_num;
	/**
	 * Rebuilt on each submit click with the keys action, member, phone and content.
	 */
	protected Map<String, String> submit_params = new HashMap<String, String>();
	Context ctx = null;
	TextView txt_num = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		 launchAct();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			// Cleared first so that values from an earlier click never carry over.
			submit_params.clear();
			String content = viewHelper.getValueView(findViewById(R.id.cm_edit_content));
			String name = viewHelper.getValueView(findViewById(R.id.cm_edit_name));
			String phone = viewHelper.getValueView(findViewById(R.id.cm_edit_phone));
			// Content is checked before phone, so if both are empty only the content prompt shows.
			// Each break leaves the switch without submitting, and name may be empty.
			if(TextUtils.isEmpty(content)){
				viewHelper.showMsg("请先输入内容！", ctx);
				break;
			}
			if(TextUtils.isEmpty(phone)){
				viewHelper.showMsg("请输入您的联系方式！", ctx);
				break;
			}
			submit_params.put("action", "add");
			submit_params.put("member", name);
			submit_params.put("phone", phone);
			submit_params.put("content", content);
			function_Submit();
			break;
		case R.id.root_left:
		case R.id.root_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void do_getParams() {
		super.do_getParams();
		// ctx is set here and passed to every showMsg call.
		ctx = this;
	}

	@Override
	protected void do_IniView() {
		showTitle("您的合理化建议");
		viewHelper.view_Show(findViewById(R.id.root_left));
		// root_left is shown with empty text and root_back is hidden. onClick finishes the
		// activity for either id.
		viewHelper.setValueToView(findViewById(R.id.root_left),"");
		viewHelper.view_Gone(findViewById(R.id.root_back));
		txt_num = (TextView)findViewById(R.id.call_num_txt);
		edit_content  = (EditText)findViewById(R.id.cm_edit_content);
		edit_num = (EditText)findViewById(R.id.cm_edit_phone);
		txt_num.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		txt_num.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// ACTION_DIAL only opens the dialer with the number filled in, and the user places
				// the call, so no call permission is needed.
				Uri telUri = Uri.parse("tel:4000000000");
				Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
				startActivity(intent);
			}
		});

	}

	@Override
	protected void do_bindEventClick() {
		setClickEvent(findViewById(R.id.root_left));
		setClickEvent(findViewById(R.id.root_back));
		setClickEvent(findViewById(R.id.btn_submit));
	}

	void function_Submit(){
	}
}
