package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** Told when an asynchronous call of the binding starts and when it ends. */
public interface IServiceEvents {

    void Starting();

    void Completed(OperationResult result);
}
