package com.ixnovik.dtccustomer.database_room;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A row of the chat table: a generated id, the message identifier (may be null; unique, so a
 * message stored again replaces its row) and the message as ChatItem JSON.
 */
@Entity(tableName = "chat", indices = {@Index(value = {"identifier"}, unique = true)})
public class ChatEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String identifier;
    private String jsonData;

    public ChatEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
