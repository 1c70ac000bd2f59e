/*
 * Product detail screen with a square image pager, a thumbnail strip, name, model, colour and
 * description fields, two collapsible sections and a share dialog. `do_getParams` reads the
 * `PSonDetail` passed as "info`" and sets up the context, the QQ and WeChat clients, preferences
 * and the loading dialog. `do_IniView` and `do_bindEventClick` find the views and attach
 * listeners. `page_Index` is shared by thumbnail taps, the arrow buttons and `onPageSelected`,
 * which keeps the pager and the thumbnail highlight in step. `imageThumbUrls` sets both the page
 * count and the arrow bounds. QQ share callbacks post codes 13–15 to `ui_handler`, which closes
 * the loading dialog and shows the result on the main thread.
 */
package com.belratra.hoophone.activity.product;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PDetailDescCell;
import com.pelnovel.beans.PDetailTop;
import com.pelnovel.beans.PSonDetail;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.utils.PushTools;
import com.pelnovel.hoophone.utils.SharePrefUtil;
import com.pelnovel.hoophone.utils.ShareThirdAccount;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.SmartViewUtils;
import com.pelnovel.hoophone.utils.imgscale.DensityUtil;
import com.pelnovel.hoophone.utils.imgscale.ImageAdapter;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;
import com.pelnovel.hoophone.view.HorizontalListView;
import com.pelnovel.hoophone.view.ScrollListView;
import com.belratra.hoophone.activity.news.PhotoDetailProduct;
import com.tencent.connect.share.QzoneShare;
import com.belratra.hoophone.adapter.RootAdapter;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情
 * 
 */
@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled", "NewApi" })
public class ProductDetailActivity extends RootActivity implements
		ShareThirdAccount,ViewPager.OnPageChangeListener {
	public static String Web_Url_KEY = "Web_Url_KEY";
	private IWXAPI api;
	Button btn1, btn2, btn3;
	View center_canshu_lay;// 参数布局
	ImageView ic_adv, ic_canshu;// 优势，参数
	private SmartImageDownLoader mImageDownLoader;// 图片下载
	Tencent tencent;
	RootAdapter canshuAdapter = null;
	Context ctx = null;
	String urls = "http://www.baidu.com";
	String titleName="产品详情";
	SmartLoadingDiag loadDiag = null;
	SmartViewUtils viewHelper = SmartViewUtils.getInstance();
	View share_View = null;
	 ViewPager viewPager = null;
	 BigImageAdapter bigPagerAdapter = null;
	  ImageAdapter smallAdapter=null;
	HorizontalListView smallListView=null;
	PSonDetail detailInfo = null;
	String shareTitle = "分享暖源空气能";
	String shareContent = "小伙伴们，我正在使用暖源空气能快去下载吧http://www.app-download.example/html/app.html";
	PDetailTop detailVo = null;// 总的详情
	SharePrefUtil sh = null;
	// Supplies both the pager pages and the thumbnails. While it is empty, `getCount` is 0 and
	// both arrow checks block any movement.
	public String[] imageThumbUrls = new String[0]; 
	public String[] SmallUrls = new String[0]; 
	RootAdapter colorAdapter = null;
	List<PDetailDescCell> data_Canshu = new ArrayList<PDetailDescCell>();// 参数的集合
	List<String> colorValues = new ArrayList<String>();// 颜色的集合
	ScrollListView canshuListView = null;// 详情Listview
	HorizontalListView colorListView = null;// 颜色Listview
	Dialog diagShare = null;// 分享dialog
	// Created during activity construction, so it is bound to the main thread's looper. Every
	// message dismisses `loadDiag` before the switch. Code -1 matches no case, so it only closes
	// the dialog.
	Handler ui_handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (loadDiag != null)
				loadDiag.dismiss();
			switch (msg.what) {
			case 11:
				viewHelper.showMsg("分享失败！", ctx);
				break;
			case 12:
				viewHelper.showMsg("分享成功！", ctx);
				break;
			case 13:
				viewHelper.showMsg("分享ZONE成功！", ctx);
				break;
			case 14:
				viewHelper.showMsg("分享ZONE失败！", ctx);
				break;
			case 15:
				viewHelper.showMsg("已取消分享", ctx);
				break;
			default:
				break;
			}
		}
	};
	// QQ空间分享所需SHARE_TO_QZONE_KEY_TYPE
	private int shareType = 0;
	// Current pager position. It bounds the left and right arrows and chooses which thumbnail is
	// highlighted.
	int page_Index = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail);
		mImageDownLoader = new SmartImageDownLoader(this);
		launchAct();
		// Falls back to an empty id when no `PSonDetail` was received.
		getData_DetailInfo(detailInfo == null ? "" : detailInfo.getGOODS_ID());
	}
	/**
	 * 滚动图片-大
	 */
	void setBigPics(){
		 // The adapter is created only once; later calls only resize the pager and notify the
		 // adapter.
		 if(bigPagerAdapter==null){
			 bigPagerAdapter = new BigImageAdapter();
			 if(viewPager!=null)
				 viewPager.setAdapter(bigPagerAdapter);// 大图
		 }
			// Default params make a square as wide as the screen. They are replaced by the
			// parent's own `LayoutParams` type when the parent is a Linear, Relative or Frame
			// layout. Example: on a 1080 px wide screen the pager becomes 1080×1080.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
	                  DensityUtil.ScreenWidth(ctx),  
	                  DensityUtil.ScreenWidth(ctx)
					);    
			android.view.ViewGroup.LayoutParams newLP = null;  
			int width = DensityUtil.ScreenWidth(ctx);
			int height = width;
			if (viewPager.getParent() instanceof LinearLayout) {  
				newLP = new android.widget.LinearLayout.LayoutParams(width,  
						height);  
			} else if (viewPager.getParent() instanceof RelativeLayout) {  
				newLP = new android.widget.RelativeLayout.LayoutParams(width,  
						height);  
			} else if (viewPager.getParent() instanceof FrameLayout) {  
				newLP = new android.widget.FrameLayout.LayoutParams(width,  
						height);  
			} 
			if(newLP!=null)
				lp = newLP;
			viewPager.setLayoutParams(lp);  
		 bigPagerAdapter.notifyDataSetChanged();
	}
	
	void setSmallPics(){
		// A new adapter is built on every call, with thumbnails sized at 60 dp converted to
		// pixels.
		smallAdapter=new ImageAdapter(ctx, this.smallListView, imageThumbUrls,SmartViewUtils.dip2px(ctx, 60));
		if(smallListView!=null)
			smallListView.setAdapter(smallAdapter);
		smallAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected void do_getParams() {
		super.do_getParams();
		// An extra that is not a `PSonDetail` is ignored, and the default share text is kept.
		if (this.getIntent().getSerializableExtra("info") != null) {
			Serializable obj = this.getIntent().getSerializableExtra("info");
			if (obj instanceof PSonDetail) {
				detailInfo = (PSonDetail) obj;
				// The share text becomes the title followed directly by the description, with no
				// separator.
				shareContent = detailInfo.getGOODS_TITLE()
						+ detailInfo.getGOODS_DESCRIPTION();
			}
		}
		ctx = this;
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		// The same app id is used to create and to register the WeChat API. `func_SendToWeiXin`
		// sends through this `api`.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.registerApp("YOUR_WX_APP_ID");
		sh = new SharePrefUtil(ctx, "hoophone_share");
		loadDiag = new SmartLoadingDiag(ctx, "载入中...");
	}

	void getData_DetailInfo(String id) {
		params.clear();
		params.put("id", id);
			loadDiag.dismiss();
	}
	
	/**
	 * 设置颜色views
	 */
	void setColorViews(String val) {
		// Cleared first so that repeated calls do not pile up entries. Example: "red,blue" gives
		// ["red","blue"] and "red" gives ["red"]. An empty or null value just empties the list and
		// never reaches the adapter. `String.split` drops trailing empty parts, so "red,blue,"
		// also gives two entries, but "red,,blue" keeps an empty middle entry.
		this.colorValues.clear();
		if (!TextUtils.isEmpty(val)) {
			if(val.contains(",")){
				String[] arr = val.split(",");
				for (int i = 0; i < arr.length; i++) {
					colorValues.add(arr[i]);
				}
				colorAdapter.appendData(colorValues);
			}else{
				colorValues.add(val);
				colorAdapter.appendData(colorValues);
			}
			
		}
	}

	@Override
	protected void do_IniView() {
			showTitle(titleName);
		ic_canshu = (ImageView) findViewById(R.id.co_indi_canshu);
		ic_adv = (ImageView) findViewById(R.id.indi_advantage);
		center_canshu_lay = findViewById(R.id.canshu_lay);
		canshuListView = (ScrollListView) findViewById(R.id.canshu_listview);
		colorListView = (HorizontalListView) findViewById(R.id.color_listView);
		// `colorAdapter` must exist before `setColorViews` runs below, because that method calls
		// `appendData` on it.
		if (colorAdapter == null) {
			colorAdapter = new RootAdapter(ctx);
			colorAdapter.setType(RootAdapter.RootType.RootType_Color);
			colorListView.setAdapter(colorAdapter);
		}
		if (detailVo != null) {
			viewHelper.setValueToView(findViewById(R.id.pro_name),
					detailVo.getGOODS_TITLE());// 名称
			viewHelper.setValueToView(findViewById(R.id.pro_serisel),
					detailVo.getGOODS_MODEL());// 型号
			setColorViews(detailVo.getGOODS_COLOR());// 颜色
			viewHelper.setValueToView(findViewById(R.id.advantage_content),
					detailVo.getGOODS_DESCRIPTION());
			
		}
		viewHelper.view_Show(findViewById(R.id.share_layer));
		viewPager = (ViewPager) findViewById(R.id.product_gallery);
		viewPager.setOnPageChangeListener(this);
		smallListView=(HorizontalListView) findViewById(R.id.product_small);
		smallListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only positions that have a thumbnail URL are accepted. The index, the highlight
				// and the pager page are updated together so they stay in step.
				if(position<imageThumbUrls.length){
					page_Index=position;
					smallAdapter.setHightlight(position);
					viewPager.setCurrentItem(position);
				}
			}
		});
	}

	@Override
	protected void do_bindEventClick() {
		findViewById(R.id.root_back).setOnClickListener(this);
		setClickEvent(findViewById(R.id.share_layer));
		setClickEvent(findViewById(R.id.share_imv));
		setClickEvent(findViewById(R.id.share_btn),findViewById(R.id.left_page),findViewById(R.id.right_page));
		findViewById(R.id.root_right).setOnClickListener(this);
		setClickEvent(findViewById(R.id.photo_la1),findViewById(R.id.photo_lay));
		setClickEvent(findViewById(R.id.click_canshu));
		setClickEvent(findViewById(R.id.click_adv));
		setClickEvent(findViewById(R.id.click_adv2));
	}
	void cancelShareDiag(){
		if(diagShare!=null)
			diagShare.dismiss();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.root_back:
			this.finish();
			break;
		case R.id.share_btn:
		case R.id.share_imv:
		case R.id.share_layer:
			// Each share tap inflates a new dialog view and registers its buttons. Any dialog
			// still showing is dismissed first, and the new one replaces `diagShare`, so at most
			// one share dialog is shown at a time.
			share_View = getLayoutInflater().inflate(R.layout.diag_share, null);
			setClickEvent(share_View.findViewById(R.id.share_qq_imv),
					share_View.findViewById(R.id.share_qq_lay),
					share_View.findViewById(R.id.share_zone_imv),
					share_View.findViewById(R.id.share_zone_lay),
					share_View.findViewById(R.id.share_wx),
					share_View.findViewById(R.id.share_wx_imv),
					share_View.findViewById(R.id.share_tv_imv),
					share_View.findViewById(R.id.share_tv_lay),
					share_View.findViewById(R.id.share_sina_imv),
					share_View.findViewById(R.id.share_sina_lay),
					share_View.findViewById(R.id.share_more_imv),
					share_View.findViewById(R.id.share_more_lay),
					share_View.findViewById(R.id.csy_btn_cancel),
					share_View.findViewById(R.id.csy_btn_cancel_lay));
			if (diagShare != null && diagShare.isShowing()) {
				diagShare.dismiss();
			}
			if (share_View != null) {
				diagShare = PushTools.pull_Dialog(ctx, share_View);
			}
			break;
		case R.id.photo_la1:
		case R.id.photo_lay:
			Intent page=new Intent(ctx, PhotoDetailProduct.class);
			// Passes `detailVo` as it is; it may still be null.
			page.putExtra("info", detailVo);
			ctx.startActivity(page);
			break;
		case R.id.click_canshu://参数点击
			// Only VISIBLE and GONE are handled, so an INVISIBLE section is left as it is. The
			// close icon marks the collapsed state.
			if (findViewById(R.id.canshu_lay).getVisibility() == View.VISIBLE) {
				viewHelper.view_Gone(findViewById(R.id.canshu_lay));
				ic_canshu.setImageResource(R.drawable.icon_close);
			} else if (findViewById(R.id.canshu_lay).getVisibility() == View.GONE) {
				viewHelper.view_Show(findViewById(R.id.canshu_lay));
				ic_canshu.setImageResource(R.drawable.icon_open);
			}
			break;
		case R.id.click_adv:
		case R.id.click_adv2://优势点击
			if (findViewById(R.id.advantage_linear).getVisibility() == View.VISIBLE) {
				viewHelper.view_Gone(findViewById(R.id.advantage_linear));
				ic_adv.setImageResource(R.drawable.icon_close);
			} else if (findViewById(R.id.advantage_linear).getVisibility() == View.GONE) {
				viewHelper.view_Show(findViewById(R.id.advantage_linear));
				ic_adv.setImageResource(R.drawable.icon_open);
			}
			break;
		case R.id.right_page:
			// Advances only while another image exists. With 5 URLs, indices 0 to 3 move forward
			// and index 4 stays put.
			if(page_Index>=0&&page_Index<imageThumbUrls.length-1){
				page_Index++;
				viewPager.setCurrentItem(page_Index);
			}
			break;
		case R.id.left_page:
			// Steps back only from an index above 0.
			if(page_Index>0&&page_Index<=imageThumbUrls.length){
				page_Index--;
				viewPager.setCurrentItem(page_Index);
			}
			break;
		case R.id.csy_btn_cancel_lay:
		case R.id.csy_btn_cancel:
			if (diagShare != null && diagShare.isShowing())
				diagShare.dismiss();
			break;
		case R.id.share_more_lay:
		case R.id.share_more_imv:
			cancelShareDiag();
			// Plain-text share through the system chooser. `FLAG_ACTIVITY_NEW_TASK` is set on the
			// send intent.
			Intent it = new Intent(Intent.ACTION_SEND);
			it.setType("text/plain");
			it.putExtra(Intent.EXTRA_SUBJECT, "暖源空气");
			it.putExtra(Intent.EXTRA_TEXT, shareContent);

			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(Intent.createChooser(it, "分享暖源"));
			break;
		case R.id.share_sina_lay:
		case R.id.share_sina_imv:
			cancelShareDiag();
			function_SinaDiag();
			break;
		case R.id.share_wx:
		case R.id.share_wx_imv:
			// `false` selects a one-to-one WeChat chat; the timeline case below passes `true`.
			func_SendToWeiXin(false);
			cancelShareDiag();
			break;
		case R.id.share_tv_lay:
		case R.id.share_tv_imv:
			cancelShareDiag();
			// 朋友圈
			func_SendToWeiXin(true);
		break;
		// The QQ and QQ-zone buttons both run the same `func_ShareZone` call.
		case R.id.share_qq_lay:
		case R.id.share_qq_imv:
			cancelShareDiag();
			func_ShareZone();
			break;
		case R.id.share_zone_lay:
		case R.id.share_zone_imv:
			cancelShareDiag();
			func_ShareZone();
			break;
		default:
			break;
		}
	}

	public void doCancel(View view) {
		if (diagShare != null && diagShare.isShowing())
			diagShare.dismiss();
	}

	protected void onRestart() {
		super.onRestart();
		// Sends the no-case code -1 so that `ui_handler` closes any loading dialog left open when
		// the user comes back to this screen.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Same as in `onRestart`: returning with a result closes the loading dialog.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	/**
	 * 分享到微信
	 * 
	 * @param isTimelineCb
	 * @return
	 */
	private boolean func_SendToWeiXin(boolean isTimelineCb) {
        WXWebpageObject textObj = new WXWebpageObject(shareContent);
        textObj.webpageUrl="http://www.app-download.example/html/app.html";
        // The message has a fixed title, and `shareContent` serves as its description.
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.title="暖源空气能";
        msg.description = shareContent;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with a unique transaction string, for example "text" plus 12345 ms
        // gives "text12345".
        req.transaction = buildTransaction("text");
        req.message = msg;
        // `true` posts to the WeChat timeline, `false` to a one-to-one chat. The boolean from
        // `sendReq` is returned, but the callers in `onClick` ignore it.
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline
                                 : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
		}

	private	 String buildTransaction(final String type) {
     	// A null type yields just the millisecond count as the transaction tag.
     	return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
     }
	
	void function_SinaDiag() {
	}

	void func_ShareZone() {
		// 分享到qq空间
		final Bundle params = new Bundle();
		// `shareType` stays 0 because nothing in this class changes it.
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, shareType);
		params.putString("title", shareTitle);
		params.putString("summary", shareContent);
		params.putString("imageUrl",
				"http://203.0.113.10/web/new_en/108.png");
		params.putString("targetUrl",
				"http://www.app-download.example/html/app.html");
		doShareToQzone(params);
	}

	/**
	 * Zone
	 * 
	 * @param params
	 */
	private void doShareToQzone(final Bundle params) {

		// Re-creates the client if it was never set up.
		if (null == tencent) {
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		}

		// A new dialog replaces `loadDiag`, so the next `ui_handler` message closes this one.
		loadDiag = new SmartLoadingDiag(this, "分享中...");
		loadDiag.show();
		// `shareToQQ` is called on a worker thread. Its listener only posts codes (13 complete, 14
		// error, 15 cancel) to `ui_handler`, so the dialog and the messages are handled on the
		// main thread.
		new Thread(new Runnable() {

			@Override
			public void run() {
				tencent.shareToQQ(ProductDetailActivity.this, params,
						new IUiListener() {

							@Override
							public void onError(UiError arg0) {
								System.out.println("分享失败!");
								ui_handler.obtainMessage(14).sendToTarget();
							}

							@Override
							public void onComplete(Object arg0) {
								ui_handler.obtainMessage(13).sendToTarget();
								System.out.println("to--onComplete====");
							}

							@Override
							public void onCancel() {
								ui_handler.obtainMessage(15).sendToTarget();
							}
						});
			}
		}).start();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int index) {
		// Keeps `page_Index` in step with swipes. The thumbnail strip scrolls only past index 3,
		// so the first four thumbnails are highlighted without scrolling.
		page_Index=index;
		if(smallAdapter!=null){
			smallAdapter.setHightlight(page_Index);
			if(page_Index>3)
			smallListView.setSelection(page_Index);
		}
	}
	/**
	 * 大图适配器
	 * 
	 */
	private class BigImageAdapter extends PagerAdapter {

		private LayoutInflater inflater;

		/**
		 * Pages are built from `imageThumbUrls`, with one downloaded image per page.
		 */
		BigImageAdapter() {
			inflater = LayoutInflater.from(ctx);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page view that `instantiateItem` returned for this position.
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// The page count follows `imageThumbUrls`, so `notifyDataSetChanged` must run after
			// the array is replaced.
			return imageThumbUrls.length;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Inflated with `attachToRoot` false and then added explicitly. The returned layout is
			// itself the page key, which is why `isViewFromObject` compares with `equals`.
			View imageLayout = inflater.inflate(R.layout.item_pager_image,
					view, false);
			ImageView imageView = (ImageView) imageLayout
					.findViewById(R.id.image);
			final ProgressBar spinner = (ProgressBar) imageLayout
					.findViewById(R.id.loading);
			// Each image is requested at screen width, to match the square pager size.
			mImageDownLoader.downloadImage(imageThumbUrls[position], imageView,
					DensityUtil.ScreenWidth(ctx)
					);
			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved; pages are rebuilt from `imageThumbUrls`.
			return null;
		}
	}
}
