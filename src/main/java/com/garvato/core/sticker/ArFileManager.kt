/*
 * Resolves an AR effect package URL to a list of local effect paths, reusing an earlier unpacked
 * directory when its recorded MD5 still matches. getArFiles first asks getCachedArEffectFiles. On
 * an empty result it chains downloadIfNeeded, decompressFile and findArEffectFiles, each wrapped
 * in a Single. Unpacked packages live under the app root dir in a dirName subfolder.
 * decompressFile stores each directory's MD5 in SharedPreferences scoped to dirName, and the cache
 * check compares against it. A synchronized list of URLs keeps two requests for the same URL from
 * overlapping.
 */
package com.garvato.core.sticker

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.ProgressListener
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.ResponseErrorListener
import com.yy.mobile.http.ResponseListener
import com.yy.mobile.http.download.utils.FileU
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.util.FileUtil
import com.yy.mobile.util.log.MLog
import io.reactivex.Single
import java.io.File
import java.io.FileFilter
import java.io.IOException
import java.util.Collections

class ArFileManager(private val dirName: String) {

    /**
     * The file name is PREFERENCE_NAME plus dirName, so each manager keeps its own MD5 records; it
     * is opened on first access.
     */
    private val arFileCheckerPref: SharedPreferences by lazy {
        val basicConfig = BasicConfig.getInstance()
        SharedPreferencesUtils.getSharedPreferences(
                basicConfig.appContext,
                PREFERENCE_NAME + dirName,
                Context.MODE_PRIVATE
        )
    }

    /**
     * Holds the URLs whose pipeline has been built and has not yet terminated; getArFiles adds
     * entries and doFinally removes them.
     */
    private val downloadingUrls = Collections.synchronizedList(ArrayList<String>())

    @Synchronized
    fun getArFiles(url: String): Single<List<String>>? {
        // Callers get null instead of a Single while the same URL is in flight, so they must
        // handle null.
        if (downloadingUrls.contains(url)) {
            MLog.info(TAG, "getArFiles, already downloading url: $url")
            return null
        }
        downloadingUrls.add(url)

        return getCachedArEffectFiles(url)
                .flatMap { cachedFiles ->
                    if (cachedFiles.isEmpty()) {
                        downloadIfNeeded(url)
                                .flatMap { //ar zipFile -> ar dir
                                    decompressFile(it)
                                }
                                .flatMap {  //return ar file
                                    findArEffectFiles(it)
                                }
                    } else {
                        Single.just(cachedFiles)
                    }
                }
                .doFinally {
                    downloadingUrls.remove(url)
                }
    }

    /**
     * Builds rootDir/dirName one level at a time with mkdir and adds an empty .nomedia file so the
     * media scanner skips the folder. The path is returned even if creation failed.
     */
    internal fun createResDirIfNeeded(): String {
        val basicConfig = BasicConfig.getInstance()
        val rootFile = basicConfig.rootDir
        if (!rootFile.exists()) {
            rootFile.mkdir()
        }
        val resPath = File(rootFile.absolutePath + File.separator + dirName)
        if (!resPath.exists()) {
            resPath.mkdir()
        }
        //.nomedia
        val noMediaFile = File(resPath.absolutePath + File.separator + NOMEDIA)
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile()
            } catch (e: IOException) {
                // A failed .nomedia creation is only logged and does not stop the download.
                MLog.warn(TAG, "Face checkPathAndNoMedia error  $e")
            }
        }
        return resPath.absolutePath
    }

    //download zip file
    internal fun downloadIfNeeded(url: String): Single<String> {
        return Single
                .create<String> { emitter ->
                    val zipFileName = getZipFileNameFromUrl(url)
                    if (TextUtils.isEmpty(zipFileName)) {
                        MLog.error(TAG, "AR File url invalid:$url")
                        if (!emitter.isDisposed) emitter.onError(Exception("AR File url invalid:$url"))
                        return@create
                    }
                    val resDirPath = createResDirIfNeeded()
                    val zipFileSavePath = resDirPath + File.separator + zipFileName
                    // An existing file at that path is emitted as is, with no network request.
                    if (!File(zipFileSavePath).exists()) {
                        //download zip file
                        RequestManager.instance().submitDownloadRequest(url, zipFileSavePath,
                                ResponseListener<String> { _ ->
                                    MLog.info(TAG, "download (%s) to (%s) success", url, zipFileSavePath)
                                    emitter.onSuccess(zipFileSavePath)
                                },
                                ResponseErrorListener { error ->
                                    MLog.error(TAG, "download file failed.", error)
                                    if (!emitter.isDisposed) emitter.onError(error)
                                },
                                ProgressListener { _ -> },
                                false,
                                false)
                    } else {
                        emitter.onSuccess(zipFileSavePath)
                    }
                }
    }

    /**
     * Always completes with success. The list is empty when the unpacked directory is missing,
     * holds no matching entries, or fails the MD5 check. A failed check also deletes the directory
     * so the download path starts fresh.
     */
    private fun getCachedArEffectFiles(url: String): Single<List<String>> {
        return Single.create<List<String>> { emitter ->
            val unzipedDirPath = getUnzipDirPath(getZipFileNameFromUrl(url))

            val arFiles = collectEffectFiles(unzipedDirPath)
            if (arFiles.isNullOrEmpty()) {
                MLog.info(TAG, "not found cached VR file")
                emitter.onSuccess(emptyList())
            } else {
                if (isVrFileValid(unzipedDirPath)) {
                    MLog.info(TAG, "found cached VR file:%s", arFiles)
                    emitter.onSuccess(arFiles)
                } else {
                    deleteUnzipDir(unzipedDirPath)
                    MLog.info(TAG, "not found cached VR file")
                    emitter.onSuccess(emptyList())
                }
            }
        }
    }

    internal fun getZipFileNameFromUrl(url: String): String {
        val lastIndex = url.lastIndexOf("/")
        return url.substring(lastIndex + 1)
    }


    internal fun decompressFile(zipFilePath: String): Single<String> {
        return Single.create { emitter ->
            val zipFile = File(zipFilePath)
            if (!zipFile.exists()) {
                if (!emitter.isDisposed) {
                    MLog.error(TAG, "decompress Zip File not exist:$zipFilePath")
                    emitter.onError(Exception("Zip File not exist"))
                }
                return@create
            }
            // Taking the name from the local zip path gives the same name as taking it from the
            // URL, so the unzip dir matches the one getCachedArEffectFiles looks up.
            val unzipDirPath = getUnzipDirPath(getZipFileNameFromUrl(zipFilePath))
            FileUtil.unzip(zipFile, unzipDirPath, "")
            // The zip is removed after unpacking, so an invalidated cache later forces a fresh
            // download.
            zipFile.delete()

            // The hash is recorded right after unpacking and serves as the baseline for
            // isVrFileValid on later calls.
            setUnzipDirPathMd5(unzipDirPath, calcMd5(unzipDirPath))
            MLog.info(TAG, "decompressed dir: $unzipDirPath")
            emitter.onSuccess(unzipDirPath)
        }
    }

    internal fun findArEffectFiles(unzipDirPath: String): Single<List<String>> {
        return Single.create { emitter ->
            val effectFiles = collectEffectFiles(unzipDirPath)
            // null comes only from a missing or unlistable directory; an empty list is passed
            // through unchanged.
            if (effectFiles == null) {
                MLog.info(TAG, "not found Ar effect files")
                emitter.onSuccess(emptyList())
            } else {
                MLog.info(TAG, "found Ar effect files: $effectFiles")
                emitter.onSuccess(effectFiles)
            }
        }
    }

    private fun collectEffectFiles(unzipDirPath: String): List<String>? {
        val effectPath = File(unzipDirPath)
        if (!effectPath.exists())
            return null

        // Only direct children are scanned: every subdirectory plus files ending in .ofeffect,
        // returned as absolute paths.
        val candidates: Array<File> = effectPath.listFiles(FileFilter {
            if (it.isDirectory) true else it.name.endsWith(".ofeffect")
        }) ?: return null

        return candidates.map { it.absolutePath }
    }

    /**
     * For example, root /r, dirName "ar" and zip "pack.zip" give /r/ar/pack.zip_res.
     */
    private fun getUnzipDirPath(zipFileName: String): String {
        val basicConfig = BasicConfig.getInstance()
        val rootPath = basicConfig.rootDir.absolutePath
        return File(rootPath + File.separator +
                dirName + File.separator + zipFileName + "_res").absolutePath
    }

    /**
     * Hashes only the top-level entries through FileU.filesMd5. An empty or unlistable directory
     * gives "".
     */
    private fun calcMd5(unzipDirPath: String): String =
            File(unzipDirPath).listFiles()?.let {
                if (it.isEmpty()) "" else FileU.filesMd5(it)
            } ?: ""

    /**
     * Keys take the form "res_md5_" plus the full unzip path, so each unpacked package has its own
     * entry.
     */
    private fun getUnzipDirPathKey(unzipDirPath: String): String {
        return if (TextUtils.isEmpty(unzipDirPath)) {
            ""
        } else PREFERENCE_KEY_RES_MD5_PRE_FIX + unzipDirPath
    }

    /**
     * A path with no stored entry yields "".
     */
    private fun getUnzipDirPathMd5(unzipDirPath: String): String {
        return if (TextUtils.isEmpty(unzipDirPath)) {
            ""
        } else arFileCheckerPref.getString(getUnzipDirPathKey(unzipDirPath), "")!!
    }

    private fun setUnzipDirPathMd5(unzipDirPath: String, md5: String) {
        if (!TextUtils.isEmpty(unzipDirPath)) {
            // apply writes asynchronously, so the value is visible in memory at once but may reach
            // disk later.
            arFileCheckerPref.edit().putString(getUnzipDirPathKey(unzipDirPath), md5)
                    .apply()
        }
    }

    private fun isVrFileValid(unzipDirPath: String): Boolean {
        if (TextUtils.isEmpty(unzipDirPath) || !File(unzipDirPath).exists()) {
            MLog.info(TAG, "$unzipDirPath is not valid?")
            return false
        }
        val oldSign = getUnzipDirPathMd5(unzipDirPath)
        val newSign = calcMd5(unzipDirPath)
        // An empty stored signature never counts as valid. Directories with no record, or that
        // hashed to "" when empty, are therefore always rejected.
        val valid = oldSign == newSign && oldSign != ""
        MLog.info(TAG, "$unzipDirPath is valid? $valid")

        return valid
    }

    private fun deleteUnzipDir(unzipDirPath: String) {
        if (!TextUtils.isEmpty(unzipDirPath) && File(unzipDirPath).exists()) {
            FileUtil.delete(unzipDirPath)
        }
    }

    companion object {

        const val TAG = "ArFileManager"

        const val PREFERENCE_KEY_RES_MD5_PRE_FIX = "res_md5_"
        const val PREFERENCE_NAME = "ARResPreferences"

        const val NOMEDIA = ".nomedia"
    }
}
