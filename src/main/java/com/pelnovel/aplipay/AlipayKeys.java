/*
 * Collects the Alipay merchant partner ID, seller account and key texts as interface constants,
 * read statically without any instance.
 */
package com.pelnovel.aplipay;

public interface AlipayKeys {
	// 商户PID  
	  public static final String DEFAULT_PARTNER = "YOUR_ALIPAY_PARTNER_ID";  
	  // 商户收款账号    
	  public static final String DEFAULT_SELLER = "YOUR_ALIPAY_SELLER_ID";  
	  // 商户私钥，pkcs8格式    
	  public static final String PRIVATE = "YOUR_ALIPAY_PRIVATE_KEY"; 
	  /**
	   * These are compile-time constants, so a changed value reaches other classes only once they
	   * are recompiled.
	   */
	  public static final String PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB"; 
}
