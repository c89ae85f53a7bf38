/*
 * Declares the Room queries for video history, bookmarks, liked photos and three playlist tables.
 * Reads that return LiveData emit again when their table changes, while the checkExist methods
 * return plain lists computed on each call. Inserts marked REPLACE overwrite a row with the same
 * primary key, and inserts with no strategy throw on that conflict.
 */
package vn.com.oblenex.lite.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import vn.com.oblenex.lite.model.Bookmark
import vn.com.oblenex.lite.model.PhotoLiked
import vn.com.oblenex.lite.model.PlaylistAudio
import vn.com.oblenex.lite.model.PlaylistPhoto
import vn.com.oblenex.lite.model.PlaylistVideo
import vn.com.oblenex.lite.model.VideoHistory

@Dao
interface ManagerModelDAO {

    //video history
    @Query("SELECT * FROM video_compression_history ORDER BY id DESC LIMIT 3")
    fun getVideoHistory(): LiveData<List<VideoHistory>>

    /**
     * The history read returns only the three highest ids. After a fourth insert, the lowest id
     * drops out of that list but stays in the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideoHistory(videoHistory: VideoHistory)

    @Delete
    fun deleteVideoHistory(lstVideoHistory: List<VideoHistory>)

    // bookmark
    @Query("SELECT * FROM bookmark ORDER BY id DESC")
    fun getListBookmark(): LiveData<List<Bookmark>>

    /**
     * Plain insert, so a bookmark whose primary key already exists makes the call throw instead of
     * replacing the row.
     */
    @Insert
    fun insertBookmark(bookmark: Bookmark)

    @Delete
    fun deleteBookmark(bookmark: Bookmark)

    //Photo like
    @Query("SELECT * FROM photo_liked ORDER BY id DESC")
    fun getPhotosLiked(): LiveData<List<PhotoLiked>>

    @Insert
    fun insertPhotoLiked(photoLiked: PhotoLiked)

    /**
     * Exact path match, where an empty list means the path is not liked.
     */
    @Query("SELECT * FROM photo_liked WHERE mPath = :path")
    fun checkExistPhotoLiked(path: String): List<PhotoLiked>

    /**
     * Rows are matched by the primary key of each listed entity, and entities with no matching row
     * are skipped.
     */
    @Delete
    fun deletePhotoLiked(lstPhotoLiked: List<PhotoLiked>)

    // Video Playlist
    @Query("SELECT * FROM video_playlists ORDER BY id DESC")
    fun getPlaylistVideos(): LiveData<List<PlaylistVideo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayListVideo(playlistVideo: PlaylistVideo)

    @Delete
    fun deletePlaylistVideo(playlistVideo: PlaylistVideo)

    /**
     * Exact name match, where an empty list means no video playlist has that name yet.
     */
    @Query("SELECT * FROM video_playlists WHERE mName = :name")
    fun checkExistVideoPlaylist(name : String) : List<PlaylistVideo>

    /**
     * Looks a playlist up by its dateCreate value rather than its id. The LiveData holds null
     * while no row matches.
     */
    @Query("SELECT * FROM video_playlists WHERE dateCreate = :dateCreate")
    fun getPlaylistVideoFromId(dateCreate: Long): LiveData<PlaylistVideo>

    // Audio Playlist
    @Query("SELECT * FROM audio_playlists ORDER BY id DESC")
    fun getPlaylistAudios(): LiveData<List<PlaylistAudio>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayListAudio(playlistAudio: PlaylistAudio)

    @Delete
    fun deletePlaylistAudio(playlistAudio: PlaylistAudio)

    @Query("SELECT * FROM audio_playlists WHERE mName = :name")
    fun checkExistAudioPlaylist(name : String) : List<PlaylistAudio>

    @Query("SELECT * FROM audio_playlists WHERE dateCreate = :dateCreate")
    fun getPlaylistAudioFromId(dateCreate: Long): LiveData<PlaylistAudio>

    // Photo Playlist
    @Query("SELECT * FROM photo_playlists ORDER BY id DESC")
    fun getPlaylistPhotos(): LiveData<List<PlaylistPhoto>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayListPhoto(playlistPhoto: PlaylistPhoto)

    @Delete
    fun deletePlaylistPhoto(playlistPhoto: PlaylistPhoto)

    @Query("SELECT * FROM photo_playlists WHERE mName = :name")
    fun checkExistPhotoPlaylist(name : String) : List<PlaylistPhoto>

    @Query("SELECT * FROM photo_playlists WHERE dateCreate = :dateCreate")
    fun getPlaylistPhotoFromId(dateCreate : Long): LiveData<PlaylistPhoto>

}
