/*
 * Empty serializable base type that response beans such as VideoInfo extend.
 */
package com.ixleria.koocet.bean;

import java.io.Serializable;

public class ResponseBean implements Serializable {
}
