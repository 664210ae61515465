package com.jalrarix.arequest.base;

/**
 * The server's envelope {"result":1,"msg":"...","data":...} with its payload.
 */
public class ObjResponse<T> extends BaseResponse {

    public T data;
}
