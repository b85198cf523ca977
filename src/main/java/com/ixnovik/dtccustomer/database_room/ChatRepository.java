/*
 * Wraps the chat DAO for callers that hold only a Context. getAll runs on the calling thread and
 * returns null if it fails. Every other method schedules its work on a new Timer one millisecond
 * later and returns at once, so those writes run on separate timer threads with no ordering
 * between calls. Only the single-entity insert reports back, through ChatListener with the new row
 * id. Calls to close() on DtcDatabase do nothing, so the shared instance stays open.
 */
package com.ixnovik.dtccustomer.database_room;

import android.content.Context;
import android.util.Log;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChatRepository {
    public List<ChatEntity> getAll(Context context) {
        try {
            Log.e("databaseCall", "ConstantsRepository getAll");
            DtcDatabase dtcDatabase = DtcDatabase.getDatabase(context);
            List<ChatEntity> res = dtcDatabase.chat().getAll();
            dtcDatabase.close();
            return res;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        return null;
    }

    /**
     * All entities go through insertMultiple in one transaction, and exceptions are logged without
     * telling the caller.
     */
    public void insertChat(Context context, ChatEntity[] chatEntities) {
        Timer timer = new Timer();
        TimerTask firstTask = new TimerTask() {
            public void run() {
                try {
                    DtcDatabase dtcDatabase = DtcDatabase.getDatabase(context);
                    dtcDatabase.chat().insertMultiple(chatEntities);

                    dtcDatabase.close();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        };
        timer.schedule(firstTask, 1);
    }

    public void insertChat(Context context, ChatEntity chatEntities, ChatListener chatListener) {
        Timer timer = new Timer();
        TimerTask firstTask = new TimerTask() {
            public void run() {
                try {
                    if (chatEntities == null)
                        chatEntities.setIdentifier(null);

                    DtcDatabase dtcDatabase = DtcDatabase.getDatabase(context);
                    // The listener runs on the timer thread, not the caller's thread, and is not
                    // called if the insert throws.
                    chatListener.success(dtcDatabase.chat().insert(chatEntities));

                    dtcDatabase.close();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        };
        timer.schedule(firstTask, 1);
    }

    public void deleteAll(Context context) {
        Timer timer = new Timer();
        TimerTask firstTask = new TimerTask() {
            public void run() {
                // Unlike the insert tasks, this task and the update and delete tasks below have no
                // try/catch, so an exception ends that Timer's thread.
                DtcDatabase dtcDatabase = DtcDatabase.getDatabase(context);
                dtcDatabase.chat().deleteAll();
            }
        };
        timer.schedule(firstTask, 1);
    }

    public void updateData(Context context, String jsonData, String identi) {
        Timer timer = new Timer();
        TimerTask firstTask = new TimerTask() {
            public void run() {
                DtcDatabase dtcDatabase = DtcDatabase.getDatabase(context);
                dtcDatabase.chat().updateJsonData(jsonData, identi);
            }
        };
        timer.schedule(firstTask, 1);
    }

    public void updateIdentityAndData(Context context, String id, String identi, String jsonData) {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            public void run() {
                DtcDatabase dtcDatabase = DtcDatabase.getDatabase(context);
                // The identifier is rewritten only when no row already carries it; otherwise the
                // update is skipped and logged.
                if (dtcDatabase.chat().countByIdentifier(identi) == 0)
                    dtcDatabase.chat().updateIdentifier(id, identi, jsonData);
                else
                    Log.e("Database", "Identifier already exists: "+ identi);

                dtcDatabase.close();
            }
        };
        timer.schedule(timerTask, 1);
    }

    /**
     * The argument is matched against the identifier column, so every row with that identifier is
     * deleted.
     */
    public void deleteOne(Context context, String id) {
        Timer timer = new Timer();
        TimerTask firstTask = new TimerTask() {
            public void run() {
                DtcDatabase dtcDatabase = DtcDatabase.getDatabase(context);
                dtcDatabase.chat().deleteOne(id);
            }
        };
        timer.schedule(firstTask, 1);
    }

    /**
     * Callback for the single-entity insert, where success receives the value returned by
     * ChatDao.insert.
     */
    public interface ChatListener {
        void success(long row);
        void failure();
    }
}
