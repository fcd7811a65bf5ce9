/*
 * Turns the outcome of a message send into events on an optional P2PClientMessageCallback. A
 * failure forwards its sequence string. A success builds a BaseMessage holding the raw data, or a
 * Message that records the sender, and forwards it. With a null callback, nothing is forwarded.
 */
package com.cydenia.vuesdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.cydenia.vuesdk.internal.callbacks.P2PClientMessageCallback;
import com.cydenia.vuesdk.model.BaseMessage;
import com.cydenia.vuesdk.model.Message;

public class MessageCallbackClass
{

  public static final String TAG = "MessageCallbackClass";

  public Gson mGson;
  public Context mContext;
  public P2PClientMessageCallback mOnMessageReceivedCallback;

  public MessageCallbackClass(Context context, final P2PClientMessageCallback callback)
  {
    mContext = context;
    mOnMessageReceivedCallback = callback;
    mGson = new Gson();
  }

  public void onMessageSendFailed(String sequence)
  {
    Log.e(TAG, "onMessageSendFailed: " + sequence);

    if (null != mOnMessageReceivedCallback)
    {
      // The callback gets a new String with the same characters instead of the caller's instance.
      String copy = String.copyValueOf(sequence.toCharArray());
      mOnMessageReceivedCallback.onFailed(copy);
    }
  }

  public void onMessageSendSuccess(String message, String popId, String raw, int sequence, long handle)
  {
    if (null != mOnMessageReceivedCallback)
    {
      BaseMessage baseMessage;
      // TextUtils.isEmpty is true for both null and zero-length strings, so either case takes the
      // Message branch below.
      if (!TextUtils.isEmpty(raw))
      {
        Log.i(TAG, "onMessageSendSuccess with raw data: " + raw);
        baseMessage = new BaseMessage();
        baseMessage.raw = String.copyValueOf(raw.toCharArray());
        baseMessage.sequence = sequence;
      }
      else
      {
        // Without raw data, the event is a Message attributed to popId, and raw is set to "" so
        // that it is never null.
        baseMessage = new Message();
        ((Message) baseMessage).sender = popId;
        baseMessage.sequence = sequence;
        baseMessage.raw = "";
      }
      // Both branches set the message id and handle the same way.
      baseMessage.messageId = message;
      baseMessage.handle = handle;
      mOnMessageReceivedCallback.onMessageReceived(baseMessage);
    }
  }
}
