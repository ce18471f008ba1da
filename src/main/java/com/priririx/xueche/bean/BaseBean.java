/*
 * Empty marker base; subclasses inherit Serializable from it.
 */
package com.priririx.xueche.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
