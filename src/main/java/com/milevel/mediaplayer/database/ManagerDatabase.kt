/*
 * Declares the Room database that holds six tables (playlists for photos, audio and video, video
 * history, liked photos and bookmarks) and exposes them through one DAO.
 */
package com.milevel.mediaplayer.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.milevel.mediaplayer.model.Bookmark
import com.milevel.mediaplayer.model.PhotoLiked
import com.milevel.mediaplayer.model.PlaylistAudio
import com.milevel.mediaplayer.model.PlaylistPhoto
import com.milevel.mediaplayer.model.PlaylistVideo
import com.milevel.mediaplayer.model.VideoHistory

@Database(
    entities = [PlaylistPhoto::class, PlaylistAudio::class, PlaylistVideo::class,
        VideoHistory::class, PhotoLiked::class,Bookmark::class], version = 1
)
abstract class ManagerDatabase : RoomDatabase() {
    /**
     * Room generates this DAO; every query and write in the app's database goes through it.
     */
    abstract fun launcherDao(): ManagerModelDAO

    companion object {
        private const val DB_NAME: String = "media_player_2"

        /**
         * Builds a new database object on each call, so appModule's single is what keeps one
         * instance per process.
         */
        fun getInstance(context: Context): ManagerDatabase {
            return Room.databaseBuilder(context, ManagerDatabase::class.java, DB_NAME)
                .allowMainThreadQueries()
                .build()
        }
    }
}
