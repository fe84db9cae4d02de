/*
 * Retrofit calls for sending files and setting the avatar. There is a multipart suspend upload to
 * index/upload and a Call-returning multipart upload that sends no headers. Two avatar calls on
 * user_info/setAvatar send uid either in the query string or as a multipart part.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.UploadFileResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * 上传文件
 */
interface UpLoadFileApi {
    @Multipart
    @POST("index/upload")
    suspend fun uploadFilePost(@Part file: MultipartBody.Part,
                               @HeaderMap header: Map<String, String>): UploadFileResult
    // 返回 Call 对象，由调用方自行执行请求
    @Multipart
    @POST("upload")
    fun uploadImage(@Part image: MultipartBody.Part): Call<ResponseBody>

    /**
     * 修改头像
     */
    @POST("user_info/setAvatar")
    suspend fun setAvatarPost2(@QueryMap params: Map<String, String>,
                              @HeaderMap header: Map<String, String>): BaseDataResult

    /**
     * 修改头像
     */
    @Multipart
    @POST("user_info/setAvatar")
    suspend fun setAvatarPost(@Part("uid") uid: RequestBody,
                              @Part file: MultipartBody.Part,
                              @HeaderMap header: Map<String, String>): BaseDataResult

}
