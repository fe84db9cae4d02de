/*
 * Wraps AddressApi for the address screens by turning typed arguments into a fresh query map for
 * each call. Each call attaches the headers from HeaderUtil.getHeader() and returns the parsed
 * reply. The Retrofit service is built once per repository instance, and each method returns null
 * without sending anything when that service is null. Numbers are sent as decimal text. Exceptions
 * thrown by the suspend calls are not caught here and reach the caller.
 */
package com.lc.yaosubao.module_address.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.ChooseAddressListResult
import com.lc.yaosubao.httpresult.NewAddressInfoListResult
import com.lc.yaosubao.httpresult.SubOrderAddressResult
import com.lc.yaosubao.module_address.api.AddressApi
import com.lc.yaosubao.module_address.bean.StoreAddressListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder
import java.util.HashMap

class AddressRespository {

  /**
   * Built when the repository is constructed and reused by every call; the null checks below
   * depend on this field alone.
   */
  private val netWork = RetrofirServiceBuilder.createService(AddressApi::class.java)

  suspend fun chooseAddressListPost(page: Int): ChooseAddressListResult? {
    if (netWork == null) return null
    val params = HashMap<String, String>()
    // The page number is sent as text; for example, page 2 becomes "2".
    params["page"] = page.toString()
    return netWork.chooseAddressListPost(params, HeaderUtil.getHeader())
  }

  suspend fun storeAddressSetDefaultPost(id: String): BaseDataResult? {
    if (netWork == null) return null
    val params = HashMap<String, String>()
    params["id"] = id
    return netWork.storeAddressSetDefaultPost(params, HeaderUtil.getHeader())
  }

  /**
   * Both ids are sent together in one request, each under its own key.
   */
  suspend fun subOrderAddressPost(consignee_id: String, storeaddress_id: String): SubOrderAddressResult? {
    if (netWork == null) return null
    val params = HashMap<String, String>()
    params["consignee_id"] = consignee_id
    params["storeaddress_id"] = storeaddress_id
    return netWork.subOrderAddressPost(params, HeaderUtil.getHeader())
  }

  suspend fun addressInfoDeletePost(id: String): BaseDataResult? {
    if (netWork == null) return null
    val params = HashMap<String, String>()
    params["id"] = id
    return netWork.addressInfoDeletePost(params, HeaderUtil.getHeader())
  }

  /**
   * One endpoint serves both create and edit: "id" is added only when isEdit is true, so in create
   * mode the key is absent from the request. The flag is sent as text, so 1 becomes "1".
   */
  suspend fun editAddressPost(isEdit: Boolean, id: String, name: String, phone: String, flag: Int): BaseDataResult? {
    if (netWork == null) return null
    val params = HashMap<String, String>()
    if (isEdit) params["id"] = id
    params["name"] = name
    params["phone"] = phone
    params["flag"] = flag.toString()
    return netWork.editAddressPost(params, HeaderUtil.getHeader())
  }

  suspend fun myStoreAddressListPost(page: Int): StoreAddressListResult? {
    if (netWork == null) return null
    val params = HashMap<String, String>()
    params["page"] = page.toString()
    return netWork.myStoreAddressListPost(params, HeaderUtil.getHeader())
  }

  suspend fun addressNewInfoListPost(page: Int): NewAddressInfoListResult? {
    if (netWork == null) return null
    val params = HashMap<String, String>()
    params["page"] = page.toString()
    return netWork.addressNewInfoListPost(params, HeaderUtil.getHeader())
  }
}
