/*
 * Shows a pull-to-refresh list for one node id. The id comes in through the one-argument
 * constructor or `newInstance`. It is written to the saved state and read back in `onCreate`. Once
 * the views exist, `onActivityCreated` registers this fragment as the list's listener and requests
 * data for that id. A pull-to-refresh repeats the same request.
 */
package com.belratra.hoophone.activity.product;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PCompany;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.views.PullXListView;
import com.belratra.hoophone.ReqConstant;
import com.belratra.hoophone.adapter.RootAdapter;

import java.util.HashMap;

/**
 * The lint check is silenced because the fragment has a constructor with an argument. Android
 * recreates fragments with the no-arg constructor, so the id is kept in the saved state.
 */
@SuppressLint("ValidFragment")
public class BrandFragment extends Fragment implements PullXListView.IXListViewListener,ReqConstant {


	View mView = null;
	PullXListView pullXListView = null;
	SmartLoadingDiag loadDiag = null;
	/**
	 * Stays an empty string when the no-argument constructor runs and there is no saved state to
	 * restore it from.
	 */
	String id = "";
	PCompany pCompany = null;
	RootAdapter rootAdapter = null;
	View empty = null;

	public BrandFragment() {
	}

	public BrandFragment(String id) {
		super();
		this.id = id;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation Android calls the no-argument constructor, so this is where the id comes
		// back. If the bundle has no "id" entry, `getString` returns null and `id` becomes null.
		if (savedInstanceState != null)
			id = savedInstanceState.getString("id");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key "id" must match the one `onCreate` reads, or a recreated fragment loses its id.
		outState.putString("id", id);
	}

	public static BrandFragment newInstance(String id) {
		return new BrandFragment(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so its root view's layout params are not
		// resolved against `container`.
		mView = inflater.inflate(R.layout.frag_list, null);
		pullXListView = (PullXListView) mView.findViewById(R.id._listview);
		empty = mView.findViewById(R.id.empty_txt);
		return mView;
	}

	void getData_BrandInfo(String id){
		HashMap<String, String> req = new HashMap<String, String>();
		req.put("nodeid", id);
		System.out.println("--brand--id------>" + id);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The loading dialog is built on the host activity, which is attached by this point.
		loadDiag = new SmartLoadingDiag(getActivity(), "载入中...");
		pullXListView.setPullLoadEnable(false);
		// The list view and empty view were found in `onCreateView`, which always runs before this
		// method, so `pullXListView` is set here.
		pullXListView.setXListViewListener(this);
		getData_BrandInfo(id);
	}

	@Override
	public void onRefresh() {
		// A refresh reuses the same id, so it repeats the first request exactly.
		getData_BrandInfo(id);
	}

	@Override
	public void onLoadMore() {
	}

}
