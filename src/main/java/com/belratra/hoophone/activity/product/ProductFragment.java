/*
 * Shows the product grid for one node id inside a fragment. onCreateView inflates product_list,
 * finds the grid and creates the loading dialog. onActivityCreated then shows the dialog and hands
 * the id to getDataSonProduct, which builds a query map keyed "nodeid" and closes the dialog
 * again. The id arrives through the constructor or setId and is carried across recreation in the
 * saved-state Bundle under "id".
 */
package com.belratra.hoophone.activity.product;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PCelProduct;
import com.pelnovel.beans.PCompany;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.view.ScrollGridView;
import com.belratra.hoophone.ReqConstant;
import com.belratra.hoophone.adapter.RootAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品fragment
 *
 */
@SuppressLint("ValidFragment")
public class ProductFragment extends Fragment implements ReqConstant {

	View mView = null;
	/**
	 * Starts empty; getDataSonProduct receives whatever value is here when onActivityCreated runs.
	 */
	String id = "";

    public ProductFragment() {
	}

	/**
	 * The id is kept in the saved state, so a fragment that the system rebuilds through the empty
	 * constructor gets it back in onCreate.
	 */
	public ProductFragment(String id_) {
		this.id = id_;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only a recreated fragment gets a state Bundle; a fresh one keeps the id set through the
		// constructor or setId.
		if (savedInstanceState != null)
			id = savedInstanceState.getString("id");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("id", id);
	}

	public static ProductFragment newInstance(String id_) {
		return new ProductFragment(id_);
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.product_list, null);
        scrollGridView = (ScrollGridView) mView.findViewById(R.id.product_gdview);
		loadingDiag = new SmartLoadingDiag(getActivity());
		return mView;
	}

	PCompany pCompany = null;
	RootAdapter adapter_Bottom = null;
	List<PCelProduct> data_Bottom = new ArrayList<PCelProduct>();
	ScrollGridView scrollGridView = null;

	void getDataSonProduct(String nodeId) {
		Map<String, String> queryMap_ = new HashMap<String, String>();
		queryMap_.put("nodeid", nodeId);
		// Closes the dialog that onActivityCreated opened just before calling this method.
		loadingDiag.dismiss();
	}

	SmartLoadingDiag loadingDiag = null;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// loadingDiag is created in onCreateView, which the fragment lifecycle runs before
		// onActivityCreated, so it is not null here.
		loadingDiag.show();
		getDataSonProduct(id);
	}

}
