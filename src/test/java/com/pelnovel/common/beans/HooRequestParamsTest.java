/*
 * Checks that HooRequestParams builds its send URL from a map as a query string in the map's
 * iteration order, prefixed by the root URL once one is set. An empty map still yields a bare
 * question mark.
 */
package com.pelnovel.common.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HooRequestParamsTest {

	@Test
	public void aMapBecomesParamsAndASendUrlUnderTheRootThatIsSet() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("a", "1");
		map.put("b", "2");
		HooRequestParams params = new HooRequestParams(map);
		assertTrue(params.has("a") && params.has("b"));
		assertEquals("?a=1&b=2", params.getParamsVo().getSendUrl());
		params.setRootUrl("http://127.0.0.1/api");
		assertEquals("http://127.0.0.1/api?a=1&b=2", params.getParamsVo().getSendUrl());
		assertEquals("?", new HooRequestParams(new HashMap<String, String>()).getParamsVo().getSendUrl());
	}
}
