package com.torvelio.stubserver;

/** One server action, chosen by pack_no; its result is serialised with Gson as the reply's data. */
public interface Handler {
    Object handle(Call call) throws Failure;
}
