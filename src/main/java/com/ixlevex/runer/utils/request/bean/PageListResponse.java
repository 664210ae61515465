/*
 * Generic page of results: page number, total count and the items of type T.
 */
package com.ixlevex.runer.utils.request.bean;

import java.util.List;

public class PageListResponse<T> {
    public int page;
    public int total;
    public List<T> list;
}
