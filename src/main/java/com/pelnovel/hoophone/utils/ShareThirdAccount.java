package com.pelnovel.hoophone.utils;

/**
 * Marks the screens that share to third-party accounts.
 */
public interface ShareThirdAccount {
}
