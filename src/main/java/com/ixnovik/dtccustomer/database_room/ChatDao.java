/*
 * Declares the Room queries on the chat table, whose rows hold an id, an identifier and a JSON
 * string.
 */
package com.ixnovik.dtccustomer.database_room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChatDao {
    /**
     * Both inserts use REPLACE, so a row that conflicts on a key is removed and written anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(ChatEntity... chatEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ChatEntity chatEntities);

    @Query("DELETE FROM chat")
    void deleteAll();

    @Query("UPDATE chat SET jsonData=:jsonData where identifier=:identi")
    void updateJsonData(String jsonData, String identi);

    /**
     * Matches on id, unlike the other writes, which match on identifier.
     */
    @Query("UPDATE chat SET identifier=:identi, jsonData=:jsonData where id=:id")
    void updateIdentifier(String id, String identi, String jsonData);

    @Query("DELETE FROM chat where identifier=:identi")
    void deleteOne(String identi);

    @Query("SELECT * from chat ORDER BY id ASC")
    List<ChatEntity> getAll();

    @Query("Select COUNT(*) from chat")
    long count();

    @Query("SELECT COUNT(*) FROM chat WHERE identifier = :identifier")
    int countByIdentifier(String identifier);
}
