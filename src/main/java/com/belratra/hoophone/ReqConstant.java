package com.belratra.hoophone;

/**
 * Marks the screens and pages that build requests.
 */
public interface ReqConstant {
}
