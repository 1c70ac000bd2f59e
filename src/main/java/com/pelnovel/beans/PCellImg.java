package com.pelnovel.beans;

import java.io.Serializable;

/**
 * One picture of a product detail.
 */
public class PCellImg implements Serializable {
}
