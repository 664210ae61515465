/*
 * Holds three strings: agreement, about and provicy.
 */
package com.ixlevex.runer.utils.request.bean;

public class Link {
    public String agreement;
    public String about;
    public String provicy;
}
