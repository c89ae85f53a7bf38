/*
 * Defines every read and write on the six tables. LiveData queries run off the main thread and are
 * run again by Room whenever their table changes, so observers see inserts and deletes without
 * reloading. The List-returning checks run on the calling thread and give their result straight
 * away.
 */
package com.milevel.mediaplayer.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milevel.mediaplayer.model.Bookmark
import com.milevel.mediaplayer.model.PhotoLiked
import com.milevel.mediaplayer.model.PlaylistAudio
import com.milevel.mediaplayer.model.PlaylistPhoto
import com.milevel.mediaplayer.model.PlaylistVideo
import com.milevel.mediaplayer.model.VideoHistory

@Dao
interface ManagerModelDAO {
    //playlist photo
    @Query("SELECT * FROM photo_playlist_table")
    fun getPlaylistPhotos(): LiveData<List<PlaylistPhoto>>

    /**
     * Returns an empty list when no playlist has this name, so a caller can test isEmpty() before
     * inserting a duplicate name.
     */
    @Query("SELECT * FROM photo_playlist_table WHERE namePlaylist = :name")
    fun checkExistPhotoPlaylist(name: String): List<PlaylistPhoto>

    /**
     * Uses the creation time as the lookup key; if no row matches, the LiveData emits null.
     */
    @Query("SELECT * FROM photo_playlist_table WHERE dateCreatePlaylist = :dateCreate")
    fun getPlaylistPhotoFromId(dateCreate: Long): LiveData<PlaylistPhoto>

    /**
     * Uses Room's default ABORT conflict rule, so inserting a row whose primary key already exists
     * throws instead of overwriting it.
     */
    @Insert
    fun insertPlayListPhoto(playlistPhoto: PlaylistPhoto)

    /**
     * Room matches the row by primary key only, and a row that is not in the table is skipped
     * without error.
     */
    @Delete
    fun deletePlaylistPhoto(playlistPhoto: PlaylistPhoto)

    //Playlist audio
    @Query("SELECT * FROM audio_playlist_table")
    fun getPlaylistAudios(): LiveData<List<PlaylistAudio>>

    @Query("SELECT * FROM audio_playlist_table WHERE namePlaylist = :name")
    fun checkExistAudioPlaylist(name: String): List<PlaylistAudio>

    @Query("SELECT * FROM audio_playlist_table WHERE dateCreatePlaylist = :dateCreate")
    fun getPlaylistAudioFromId(dateCreate: Long): LiveData<PlaylistAudio>

    @Insert
    fun insertPlayListAudio(playlistAudio: PlaylistAudio)

    @Delete
    fun deletePlaylistAudio(playlistAudio: PlaylistAudio)

    //Playlist video
    @Query("SELECT * FROM video_playlist_table")
    fun getPlaylistVideos(): LiveData<List<PlaylistVideo>>

    /**
     * Compares names exactly as SQLite does, so for example "Trip" and "trip" count as different.
     */
    @Query("SELECT * FROM video_playlist_table WHERE namePlaylist = :name")
    fun checkExistVideoPlaylist(name: String): List<PlaylistVideo>

    @Query("SELECT * FROM video_playlist_table WHERE dateCreatePlaylist = :dateCreate")
    fun getPlaylistVideoFromId(dateCreate: Long): LiveData<PlaylistVideo>

    @Insert
    fun insertPlayListVideo(playlistVideo: PlaylistVideo)

    @Delete
    fun deletePlaylistVideo(playlistVideo: PlaylistVideo)

    //video history
    @Query("SELECT * FROM video_history_table")
    fun getVideoHistory(): LiveData<MutableList<VideoHistory>?>

    @Insert
    fun insertVideoHistory(videoHistory: VideoHistory)
    /**
     * Deletes all given rows in one call, and an empty list deletes nothing.
     */
    @Delete
    fun deleteVideoHistory(lstVideoHistory: List<VideoHistory>)

    // photo liked
    @Query("SELECT * FROM photo_like_table")
    fun getPhotosLiked(): LiveData<List<PhotoLiked>>

    /**
     * Matches on the exact path string, so a non-empty result means this photo is already liked.
     */
    @Query("SELECT * FROM photo_like_table WHERE pathPhoto = :path")
    fun checkExistPhotoLiked(path: String): List<PhotoLiked>

    @Insert
    fun insertPhotoLiked(photoLiked: PhotoLiked)

    @Delete
    fun deletePhotoLiked(lstPhotoLiked: List<PhotoLiked>)

    // bookmark
    @Query("SELECT * FROM bookmark_table")
    fun getListBookmark(): LiveData<List<Bookmark>?>

    /**
     * REPLACE means saving a bookmark with an existing primary key overwrites that row rather than
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmark: Bookmark)

    @Delete
    fun deleteBookmark(bookmark: Bookmark)



}
