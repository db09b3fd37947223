package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** The function type the binding's asynchronous calls run. */
public class Functions {

    public interface IFunc<T> {
        T Func() throws Exception;
    }
}
