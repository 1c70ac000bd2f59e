/*
 * Stand-in for the QQ SDK's Qzone share keys (stubs/).
 */
package com.tencent.connect.share;

public class QzoneShare {
	public static final String SHARE_TO_QZONE_KEY_TYPE = "req_type";
}
