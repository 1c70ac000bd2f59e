/*
 * Shows the fragment_change layout as this page's view; with attachToRoot false, adding it to
 * container is left to the fragment manager.
 */
package com.belratra.hoophone.activity.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.csy.bzy.R;

public class FragmentPageChange extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_change, container, false);
	}
}
