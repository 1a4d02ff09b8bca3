package com.torvelio.base.baserx;

import android.content.Context;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands a reply to _onNext, and any failure to _onError as text: a server failure with the
 * server's own message, a network failure with a short explanation.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    /** The screen's context; it may be null (a page not yet attached) and is not needed here. */
    public RxSubscriber(Context context) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(messageOf(e));
    }

    static String messageOf(Throwable e) {
        if (e instanceof ServerException) {
            return e.getMessage();
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        return "请求失败，请稍后重试";
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
