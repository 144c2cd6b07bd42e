/*
 * Wraps a server response as either a value or a ServerErrorException; get hands back the value or
 * rethrows the exception, so callers handle failure in a try/catch.
 */
package com.calratec.rkyc.util;

import com.calratec.rkyc.error.ServerErrorException;

//Gelen cevapların başarı veya başarısız durumlarını gösteren objedir.
public class ServiceObjectWithFailure<T> {
    private T obj;
    private ServerErrorException e;
    public ServiceObjectWithFailure(Void v){
    }
    public ServiceObjectWithFailure(T obj){
        this.obj=obj;
        this.e = null;
    }
    public ServiceObjectWithFailure(ServerErrorException e){
        this.obj=null;
        this.e=e;
    }
    /**
     * Success is judged by whether the value is non-null, not by which constructor ran.
     */
    public T get() throws ServerErrorException {
        if(this.obj!=null){
            return this.obj;
        }else{
            throw this.e;
        }
    }
}
