/*
 * Uploads an image file as a multipart part through UpLoadFileApi, either as a general upload or
 * as the user's avatar. Both methods label the file image/jpeg whatever its contents, use the
 * file's own name as the part's filename, and return null when netWork is null.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.UploadFileResult
import com.lc.yaosubao.module_account.api.UpLoadFileApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadFileRespository {

    private var netWork: UpLoadFileApi? = RetrofirServiceBuilder.createService(UpLoadFileApi::class.java)

    suspend fun upLoadFilePost(file: File): UploadFileResult? {

        netWork?.let {

            val map = HashMap<String, String>()
            map["file"] = ""

            val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)

            // The part is named "file" here, while setAvatarPost names its part "avatar" instead.
            val multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody)

            return it.uploadFilePost(multipartBody, HeaderUtil.getHeader())

        }

        return null

    }

    suspend fun  setAvatarPost(file: File): BaseDataResult? {

        netWork?.let {

            val map = HashMap<String, String>()
            map["file"] = ""

            val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)

            val multipartBody = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody)

            // The user id from HeaderUtil.getUserId() travels as its own request body beside the
            // image, in addition to the headers.
            val requestBodyUid = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), HeaderUtil.getUserId())

            return it.setAvatarPost(requestBodyUid,multipartBody, HeaderUtil.getHeader())

        }

        return null

    }

}
