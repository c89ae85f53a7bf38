/*
 * Room database that holds the six entity tables, applies Converters to their columns, and exposes
 * them through one DAO.
 */
package vn.com.oblenex.lite.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import vn.com.oblenex.lite.model.Bookmark
import vn.com.oblenex.lite.model.Converters
import vn.com.oblenex.lite.model.PhotoLiked
import vn.com.oblenex.lite.model.PlaylistAudio
import vn.com.oblenex.lite.model.PlaylistPhoto
import vn.com.oblenex.lite.model.PlaylistVideo
import vn.com.oblenex.lite.model.VideoHistory

@Database(
    entities = [VideoHistory::class, Bookmark::class, PhotoLiked::class,
        PlaylistAudio::class, PlaylistVideo::class, PlaylistPhoto::class], exportSchema = false,
    version = 1
)
@TypeConverters(Converters::class)
abstract class ManagerDatabase : RoomDatabase() {
    abstract fun launcherDao(): ManagerModelDAO
    companion object {

        private const val DB_NAME = "media_player_2"

        /**
         * Each call builds a new database object on the same file. AppModule registers it as a
         * Koin single, so the app shares one. allowMainThreadQueries lets DAO calls run on the
         * main thread.
         */
        fun getInstance(context: Context): ManagerDatabase {
            return Room.databaseBuilder(
                context, ManagerDatabase::class.java,
                DB_NAME
            ).allowMainThreadQueries().build()
        }
    }
}
