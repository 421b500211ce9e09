// Stand-in for Firebase Realtime Database's read error (the in-memory database never refuses a read).
package com.google.firebase.database;

public class DatabaseError {
}
