/*
 * Connects a ChatFragment for one order and driver to the chat server calls and to the local Room
 * chat store. The constructor loads the stored chats and takes masterId from the last stored row.
 * It then builds the fragment with the listener below and fills it with those chats and any macro
 * strings. The listener's callbacks run the list, send, read and heartbeat requests and keep the
 * local rows in step. A new message is inserted locally with a sending status, then posted, then
 * updated with the server's id or marked failed. masterId is shared by these callbacks. When the
 * server reports a different master id, the stored chats are deleted.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.chat.fragment.ChatFragment;
import com.ixnovik.chat.fragment.listeners.ApiResponseListener;
import com.ixnovik.chat.fragment.pojo.ChatItem;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.database_room.ChatEntity;
import com.ixnovik.dtccustomer.database_room.ChatRepository;
import com.ixnovik.dtccustomer.server_api.ChatGetListApi;
import com.ixnovik.dtccustomer.server_api.ChatHeartbeatApi;
import com.ixnovik.dtccustomer.server_api.ChatReadMsgApi;
import com.ixnovik.dtccustomer.server_api.ChatSendMsgApi;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DtcChatHandler
{

	/**
	 * Used as the context for every repository and API call, and checked for
	 * BookingProcessActivity when the fragment is hidden.
	 */
	BaseActivity baseActivity;
	private String orderId;
	ChatFragment.ChatFragmentListener chatFragmentListener;
	/**
	 * Set to null by close and by the listener's onBackPressed.
	 */
	private ChatFragment chatFragment;
	private String driverId;
	/**
	 * Null until getPreviousChatDetails reads a stored row. The send-message success path replaces
	 * it only when it is already non-empty.
	 */
	private String masterId;

	/**
	 * getPreviousChatDetails must run before ChatFragment.newInstance because it is what assigns
	 * masterId. In the other order the fragment would get a null master id.
	 */
	public DtcChatHandler(BaseActivity baseActivity, String userName, String driverName, String driverImage, String orderId, String driverId, String... macros)
	{
		this.baseActivity = baseActivity;
		this.orderId = orderId;
		this.driverId = driverId;
		ArrayList<ChatItem> previousChatDetails = getPreviousChatDetails();
		chatFragment = ChatFragment.newInstance(masterId, userName, driverName, driverImage, orderId, driverId, getChatFragmentListener());
		if (previousChatDetails != null && previousChatDetails.size() > 0)
		{
			chatFragment.addAllChats(previousChatDetails);
		}
		// Without varargs, macros is an empty array and the length check skips it. It is null only
		// when a caller passes null explicitly.
		if (macros != null && macros.length > 0)
		{
			chatFragment.setStringsMacros(macros);
		}
	}

	/**
	 * Parses each stored row's JSON into a ChatItem whose lid is the row id as text, so row id 17
	 * gives lid "17". Rows that fail to parse are skipped without notice. Returns an empty list,
	 * not null, when nothing is stored.
	 */
	public ArrayList<ChatItem> getPreviousChatDetails()
	{
		List<ChatEntity> all = new ChatRepository().getAll(baseActivity);
		ArrayList<ChatItem> arrayList = new ArrayList<>();
		if (all != null && all.size() > 0)
		{
			for (int i = 0; i < all.size(); i++)
			{
				try
				{
					ChatItem chatItem = new ChatItem(new JSONObject(all.get(i).getJsonData()));
					chatItem.setLid(all.get(i).getId() + "");
					arrayList.add(chatItem);
					// masterId comes from the last row only if that row parses; otherwise masterId
					// keeps its earlier value.
					if (i == all.size() - 1)
					{
						masterId = chatItem.getMasterId();
					}
				}
				catch (Exception e3)
				{
				}
			}
		}
		return arrayList;
	}

	private ChatFragment.ChatFragmentListener getChatFragmentListener()
	{
		// Stores the listener in chatFragmentListener and returns the same instance to
		// newInstance.
		return this.chatFragmentListener = new ChatFragment.ChatFragmentListener()
		{
			// The masterId parameter shadows the field, so the comparison and the posted master_id
			// use the fragment's value. driverId here is the handler's field.
			@Override
			public void getAllMessages(final String orderId, final String masterId, String messageId, String limit, String offset, final ApiResponseListener apiResponseListener)
			{
				ChatGetListApi chatGetListApi = new ChatGetListApi(baseActivity, new ChatGetListApi.ChatGetListInterfaceListener()
				{
					@Override
					public void success(String message)
					{
						try
						{
							JSONObject jsonObject = new JSONObject(message);
							try
							{
								// A missing or empty chats array throws JSONException, which is
								// swallowed, so the response is still delivered.
								if (masterId != null && !masterId.isEmpty())
								{
									String masterid = jsonObject.getJSONArray("chats").getJSONObject(0).getString("master_id");
									// A different master id means a new conversation, so the stored chats are dropped
									if (!masterId.equals(masterid))
									{
										chatFragment.resetChatList();
										// Runs after resetChatList because onBackPressed sets
										// chatFragment to null.
										onBackPressed();
										new ChatRepository().deleteAll(baseActivity);
									}
								}

							}
							catch (JSONException e)
							{
							}
							// Delivered even after a master id change has closed the fragment and
							// cleared storage.
							apiResponseListener.onSuccess(jsonObject);
							// The new-notification preference is deleted only when the list
							// response parsed as JSON.
							new PreferenceHandler(2).delete(baseActivity, "new_notification");
						}
						catch (Exception e3)
						{
							FirebaseCrashlytics.getInstance().recordException(e3);
						}
					}

					@Override
					public void failure(String message)
					{
						apiResponseListener.onFailure(message);
					}
				});
				// All four requests use the same encryption type and post their parameters under
				// the key "data".
				chatGetListApi.setEncryption_type(2);
				chatGetListApi.jsonParameterAdd("order_id", orderId);
				chatGetListApi.jsonParameterAdd("master_id", masterId);
				chatGetListApi.jsonParameterAdd("message_id", messageId);
				chatGetListApi.jsonParameterAdd("driver_id", driverId);
				chatGetListApi.jsonParameterAdd("limit", limit);
				chatGetListApi.jsonParameterAdd("offset", offset);
				chatGetListApi.jsonParamterToPost("data");
				chatGetListApi.callApi();
				GeneralUtils.log_e("apichat", messageId);
			}

			// Makes no server call. Stamps a ChatItem with the current UTC time, sender "customer"
			// and sending status, then inserts it locally. The row id from the insert becomes the
			// item's lid before the item goes back to the fragment.
			@Override
			public void sendMessage(final String orderId, final String driverId, String message, long deleteId, ApiResponseListener apiResponseListener)
			{
				try
				{
					ChatRepository chatRepository = new ChatRepository();
					ChatEntity chatEntity = new ChatEntity();
					final ChatItem chatItem = new ChatItem();
					// The 'Z' is a literal in the pattern, so the time is written in UTC, as the server's are.
					String stringTime = DateTimeUtils.getStringTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Calendar.getInstance(TimeZone.getTimeZone("UTC")));
					chatItem.setCreatedAt(stringTime);
					chatItem.setSender("customer");
					chatItem.setMessage(message);
					chatItem.setMessageStatusSending();
					chatEntity.setJsonData(chatItem.getJsonData());

					chatRepository.insertChat(baseActivity, chatEntity, new ChatRepository.ChatListener()
					{
						@Override
						public void success(long id)
						{
							try
							{
								chatItem.setLid(id + "");
								apiResponseListener.onSuccess(new JSONObject(chatItem.getJsonData()));
							}
							catch (Exception e3)
							{
							}
							// Runs even if onSuccess threw. A deleteId other than -1 removes that
							// older row after the new one is stored.
							if (deleteId != -1L)
							{
								chatRepository.deleteOne(baseActivity, deleteId + "");
							}
						}

						@Override
						public void failure()
						{
							apiResponseListener.onFailure("Failed to send message");
						}
					});
				}
				catch (Exception e)
				{
					GeneralUtils.print1StackTrace(e);
				}
			}

			// The driverId posted is the handler's field, not a parameter.
			@Override
			public void readMessage(String id, String masterid, String orderid, ApiResponseListener apiResponseListener)
			{
				ChatReadMsgApi chatReadMsgApi = new ChatReadMsgApi(baseActivity, new ChatReadMsgApi.ChatReadMsgInterfaceListener()
				{
					@Override
					public void success(String message)
					{
						try
						{
							JSONObject jsonObject = new JSONObject(message);
							apiResponseListener.onSuccess(jsonObject);
						}
						catch (Exception e)
						{
							GeneralUtils.print1StackTrace(e);
						}
					}

					@Override
					public void failure(String message)
					{
						apiResponseListener.onFailure(message);
					}
				});
				chatReadMsgApi.setEncryption_type(2);
				chatReadMsgApi.jsonParameterAdd("order_id", orderid);
				chatReadMsgApi.jsonParameterAdd("message_id", id);
				chatReadMsgApi.jsonParameterAdd("driver_id", driverId);
				chatReadMsgApi.jsonParameterAdd("master_id", masterid);
				chatReadMsgApi.jsonParamterToPost("data");
				chatReadMsgApi.callApi();
			}

			// Hides the fragment only inside BookingProcessActivity, but drops the reference in
			// every host.
			@Override
			public void onBackPressed()
			{
				if (baseActivity instanceof BookingProcessActivity)
				{
					((BookingProcessActivity) baseActivity).hideChatFragment(chatFragment);
				}
				if (chatFragment != null)
				{
					chatFragment = null;
				}
			}

			@Override
			public void callHeartbeat(ApiResponseListener apiResponseListener)
			{
				callHeartbeatChatApi(apiResponseListener);
			}

			// Every item goes into one batch insert. An identifier is set from getId only when
			// getLid is non-null.
			@Override
			public void saveToDb(ArrayList<ChatItem> chatItems)
			{
				ChatEntity[] chatEntities = new ChatEntity[chatItems.size()];
				for (int i = 0; i < chatItems.size(); i++)
				{
					ChatEntity chatEntity = new ChatEntity();
					if (chatItems.get(i).getLid() != null)
					{
						chatEntity.setIdentifier(chatItems.get(i).getId());
					}
					chatEntity.setJsonData(chatItems.get(i).getJsonData());
					chatEntities[i] = chatEntity;
				}
				new ChatRepository().insertChat(baseActivity, chatEntities);
			}

			// Posts a message already stored by sendMessage, including its lid. On success the
			// response becomes a new ChatItem marked sent.
			@Override
			public void callSendMessageApi(ChatItem chatItem, ApiResponseListener apiResponseListener)
			{
				final ChatRepository chatRepository = new ChatRepository();
				ChatSendMsgApi chatSendMsgApi = new ChatSendMsgApi(baseActivity, new ChatSendMsgApi.ChatSendMsgInterfaceListener()
				{
					@Override
					public void success(String message)
					{
						try
						{
							JSONObject jsonObject = new JSONObject(message);
							// A null or empty masterId skips the comparison entirely, so this path
							// never sets masterId from null.
							if (masterId != null && !masterId.isEmpty())
							{
								try
								{
									// A different master_id deletes the stored chats and resets
									// the fragment's list before the new id is adopted. A response
									// without master_id skips both steps through the swallowed
									// exception.
									if (!masterId.equals(jsonObject.getString("master_id")))
									{

										chatRepository.deleteAll(baseActivity);
										chatFragment.resetChatList();

									}
									masterId = jsonObject.getString("master_id");
									chatFragment.setMasterId(masterId);

								}
								catch (Exception e)
								{
								}
							}
							ChatItem chatItem = new ChatItem(jsonObject);
							chatItem.setMessageStatusSent();
							// Keyed by the lid of the item built from the response, not of the
							// item that was sent.
							chatRepository.updateIdentityAndData(baseActivity, chatItem.getLid(), chatItem.getId(), chatItem.getJsonData());
							apiResponseListener.onSuccess(new JSONObject(chatItem.getJsonData()));
						}
						catch (Exception e)
						{
							GeneralUtils.print1StackTrace(e);
							apiResponseListener.onFailure(e.getLocalizedMessage());
						}
					}

					@Override
					public void failure(String message)
					{
						try
						{
							// The listener hears onFailure first, then onSuccess with the failed
							// item from messageSendingFailed.
							apiResponseListener.onFailure(message);
							chatItem.setMessageStatusFailed();
							messageSendingFailed(apiResponseListener, chatItem.getLid(), chatItem);
						}
						catch (Exception e)
						{
						}
					}
				});
				chatSendMsgApi.setEncryption_type(2);
				chatSendMsgApi.jsonParameterAdd("order_id", orderId);
				chatSendMsgApi.jsonParameterAdd("message", chatItem.getMessage());
				chatSendMsgApi.jsonParameterAdd("lid", chatItem.getLid());
				chatSendMsgApi.jsonParameterAdd("driver_id", driverId);
				chatSendMsgApi.jsonParamterToPost("data");
				chatSendMsgApi.callApi();
			}

			@Override
			public void updateToDatabase(ChatItem chatItem)
			{
				justUpdateInDatabase(chatItem);
			}
		};
	}

	/**
	 * Posts the order and driver ids. A null listener is allowed. Failures and unparsable
	 * responses are dropped without notice.
	 */
	private void callHeartbeatChatApi(final ApiResponseListener apiResponseListener)
	{
		ChatHeartbeatApi chatHeartbeatApi = new ChatHeartbeatApi(baseActivity, new ChatHeartbeatApi.ChatHeartbeatInterfaceListener()
		{
			@Override
			public void success(String message)
			{
				try
				{
					JSONObject jsonObject = new JSONObject(message);
					if (apiResponseListener != null)
					{
						apiResponseListener.onSuccess(jsonObject);
					}
				}
				catch (Exception e)
				{
				}
			}

			@Override
			public void failure(String message)
			{
			}
		});
		chatHeartbeatApi.setEncryption_type(2);
		chatHeartbeatApi.jsonParameterAdd("order_id", orderId);
		chatHeartbeatApi.jsonParameterAdd("driver_id", driverId);
		chatHeartbeatApi.jsonParamterToPost("data");
		chatHeartbeatApi.callApi();
	}

	/**
	 * Rewrites the JSON of the row matching the item's lid. Any exception is swallowed.
	 */
	private void justUpdateInDatabase(ChatItem chatItem)
	{
		try
		{
			ChatRepository chatRepository = new ChatRepository();
			chatRepository.updateData(baseActivity, chatItem.getLid(), chatItem.getJsonData());
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Passes the failed-status item back as a success so the fragment can show it. The row update
	 * is attempted even if that callback throws.
	 */
	private void messageSendingFailed(ApiResponseListener apiResponseListener, String lid, ChatItem chatItem)
	{
		try
		{
			apiResponseListener.onSuccess(new JSONObject(chatItem.getJsonData()));
		}
		catch (Exception e3)
		{
		}
		try
		{
			ChatRepository chatRepository = new ChatRepository();
			chatRepository.updateData(baseActivity, lid, chatItem.getJsonData());
		}
		catch (Exception e)
		{
			GeneralUtils.print1StackTrace(e);
		}
	}

	/**
	 * Returns null once close or the listener's onBackPressed has run.
	 */
	public ChatFragment getChatFragment()
	{
		return chatFragment;
	}

	/**
	 * Mirrors the listener's onBackPressed: hides the fragment inside BookingProcessActivity, then
	 * drops the reference.
	 */
	public void close()
	{
		if (baseActivity instanceof BookingProcessActivity)
		{
			((BookingProcessActivity) baseActivity).hideChatFragment(getChatFragment());
		}
		if (chatFragment != null)
		{
			chatFragment = null;
		}
	}
}
