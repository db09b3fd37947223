package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** The outcome of an asynchronous call: its method name and its result or exception. */
public class OperationResult<T> {

    private String methodName;
    private T result;
    private Exception exception;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
