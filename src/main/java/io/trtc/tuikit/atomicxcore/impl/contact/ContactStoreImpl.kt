/*
 * Keeps a local cache of the signed-in user's contacts in state flows: friends, blacklist,
 * incoming friend applications and their unread count. ContactState exposes these flows read-only.
 * Public methods call the IM SDK friendship manager, either through callbacks or through suspend
 * wrappers run in a main-dispatcher scope, and write any results into the flows before calling the
 * caller's handler. A friendship listener, registered through listenerWrapper, applies pushed
 * events to the same flows. A login-status observer removes the listener and empties every flow on
 * logout, and registers it again on login; both are started when the store is constructed.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo
import io.trtc.tuikit.atomicxcore.api.contact.ContactOnlineStatus
import io.trtc.tuikit.atomicxcore.api.contact.ContactState
import io.trtc.tuikit.atomicxcore.api.contact.ContactStore
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationInfo
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationType
import io.trtc.tuikit.atomicxcore.api.contact.GetContactInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.ChatException
import io.trtc.tuikit.atomicxcore.impl.common.DataReporter
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter
import io.trtc.tuikit.atomicxcore.impl.common.WeakFriendshipListenerWrapper

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ContactStoreImpl : ContactStore() {
  /**
   * All work launched here runs on the main dispatcher, including the login observer and the
   * blacklist retry loop. Handlers passed to the coroutine-based methods are therefore invoked on
   * the main thread.
   */
  private val scope = CoroutineScope(Dispatchers.Main)

  override val state: ContactState
    get() = _contactState

  /**
   * The backing flows stay private and mutable, and only read-only views leave the class, so every
   * change must go through the methods below.
   */
  private val friendsFlow = MutableStateFlow<List<ContactInfo>>(emptyList())
  private val blacklistFlow = MutableStateFlow<List<ContactInfo>>(emptyList())
  private val friendApplicationsFlow = MutableStateFlow<List<FriendApplicationInfo>>(emptyList())
  /**
   * Several paths overwrite this count. loadFriendApplications uses the SDK's own figure. Listener
   * merges and removals set it to the cached list size. Read events and
   * clearFriendApplicationUnreadCount set it to zero.
   */
  private val unreadApplicationCountFlow = MutableStateFlow(0)

  /**
   * Built once over the same flow instances. resetState only replaces values, so collectors of
   * ContactState keep receiving updates after a logout.
   */
  private val _contactState = run {
    ContactState(
      friendList = friendsFlow.asStateFlow(),
      friendApplicationList = friendApplicationsFlow.asStateFlow(),
      friendApplicationUnreadCount = unreadApplicationCountFlow.asStateFlow(),
      blackList = blacklistFlow.asStateFlow()
    )
  }

  @Volatile
  private var listenerRegistered = false

  /**
   * Each callback only forwards to a private merge or remove helper. The SDK is handed
   * listenerWrapper, built from this object, rather than the object itself.
   */
  @Volatile
  private var friendshipListener = object : V2TIMFriendshipListener() {
    override fun onBlackListAdd(infoList: List<V2TIMFriendInfo>?) {
      mergeBlacklistAdded(infoList)
    }

    override fun onBlackListDeleted(userIDList: List<String>?) {
      removeBlacklistEntries(userIDList)
    }

    override fun onFriendApplicationListAdded(applicationList: List<V2TIMFriendApplication>?) {
      mergeFriendApplications(applicationList)
    }

    override fun onFriendApplicationListDeleted(userIDList: List<String>?) {
      removeFriendApplications(userIDList)
    }

    override fun onFriendApplicationListRead() {
      markApplicationsRead()
    }

    // Only friends already in friendsFlow are updated; unknown user IDs in the event are ignored.
    override fun onFriendInfoChanged(infoList: List<V2TIMFriendInfo?>?) {
      updateFriendInfos(infoList)
    }

    override fun onFriendListAdded(infoList: List<V2TIMFriendInfo>?) {
      mergeFriends(infoList)
    }

    override fun onFriendListDeleted(userIDList: List<String>?) {
      removeFriends(userIDList)
    }
  }

  /**
   * One wrapper instance is created and passed to both addFriendListener and removeFriendListener.
   */
  private val listenerWrapper = WeakFriendshipListenerWrapper(friendshipListener)
  private var loginObserverJob: Job? = null

  /**
   * Replaces the whole friends list with the server's list on success. On a ChatException the flow
   * keeps its previous value and only the handler hears about it.
   */
  override fun loadFriends(handler: CompletionHandler?) {
    DataReporter.reportAtomicMetrics(AtomicMetrics.CONTACT)
    scope.launch {
      try {
        val infos = getFriendListAwait()
        // Every entry from the friend list is marked as a friend here, because the SDK conversion
        // leaves that flag unset.
        val contacts = infos.map { it.toContactInfo().apply { isFriend = true } }
        friendsFlow.value = contacts
        handler?.onSuccess()
      } catch (error: ChatException) {
        handler?.onFailure(error.errorCode, error.errorMessage)
      }
    }
  }

  /**
   * Runs on SDK callbacks without the coroutine scope. The unread count is taken from the result,
   * while the list is filtered to incoming applications, so the count can differ from the list
   * size.
   */
  override fun loadFriendApplications(handler: CompletionHandler?) {
    V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
      override fun onSuccess(result: V2TIMFriendApplicationResult?) {
        unreadApplicationCountFlow.value = result?.unreadCount ?: 0
        val items = result?.friendApplicationList.orEmpty()
        friendApplicationsFlow.value = toFriendApplicationInfos(items)
        handler?.onSuccess()
      }

      override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "Get friend application list failed")
      }
    })
  }

  /**
   * The map is keyed by userID, so duplicate IDs from the server collapse to a single entry before
   * the list is replaced.
   */
  override fun loadBlackList(handler: CompletionHandler?) {
    scope.launch {
      try {
        val map = getBlackListAwait()
        blacklistFlow.value = map.values.toList()
        handler?.onSuccess()
      } catch (error: ChatException) {
        handler?.onFailure(error.errorCode, error.errorMessage)
      }
    }
  }

  /**
   * Only a failure of getUsersInfo reaches completion.onFailure. The friend lookup and the
   * blacklist fetch fall back to empty maps, so on their failure users come back as not friends
   * and not blacklisted. Example: for [a, b] where only a has relation 3, both are returned, a
   * with isFriend true, and only a is upserted into friendsFlow.
   */
  override fun getContactInfo(
    userIDList: List<String>,
    completion: GetContactInfoCompletionHandler
  ) {
    scope.launch {
      try {
        val userInfos = getUsersInfoAwait(userIDList)
        // Despite its name, this holds the IDs of every user returned, not only friends; the
        // relation check below decides who is a friend.
        val friendIDList = userInfos.mapNotNull { it.userID }
        val friendInfoMap = if (friendIDList.isNotEmpty()) {
          runCatching { getFriendsInfoAwait(friendIDList) }.getOrDefault(emptyMap())
        } else {
          emptyMap()
        }
        // Goes through the retrying blacklist fetch on every call rather than reading
        // blacklistFlow.
        val blackListMap = runCatching { getBlackListAwait() }.getOrDefault(emptyMap())

        val contactInfos = userInfos.map { info ->
          val userID = info.userID.orEmpty()
          val friendInfoResult = friendInfoMap[userID]
          // Relation 3: both users have each other in their friend lists
          val isFriend = friendInfoResult?.relation == 3
          info.toContactInfo().apply {
            this.isFriend = isFriend
            friendRemark = friendInfoResult?.friendInfo?.friendRemark
            isInBlacklist = blackListMap.containsKey(userID)
          }
        }
        // upsertFriends keeps only contacts flagged as friends, so non-friends never enter
        // friendsFlow from here.
        upsertFriends(contactInfos)
        completion.onSuccess(contactInfos)
      } catch (error: ChatException) {
        completion.onFailure(error.errorCode, error.errorMessage)
      }
    }
  }

  /**
   * The local remark changes only after the server call succeeds, and only for a contact already
   * cached in friendsFlow.
   */
  override fun setFriendRemark(userID: String, remark: String, handler: CompletionHandler?) {
    scope.launch {
      try {
        setFriendRemarkAwait(userID, remark)
        friendsFlow.update { list ->
          list.map { contact ->
            if (contact.userID == userID) contact.copy(friendRemark = remark) else contact
          }
        }
        handler?.onSuccess()
      } catch (error: ChatException) {
        handler?.onFailure(error.errorCode, error.errorMessage)
      }
    }
  }

  /**
   * Leaves every flow untouched; the friends list changes only if a listener event or a later load
   * reports the new friend. A null error description is passed on as an empty string.
   */
  override fun addFriend(
    userID: String,
    remark: String?,
    addWording: String?,
    handler: CompletionHandler?
  ) {
    val addFriendApplication = V2TIMFriendAddApplication(userID).apply {
      this.addWording = addWording
      addSource = "Android"
      friendRemark = remark
      // Two-way friendship
      addType = 2
    }
    V2TIMManager.getFriendshipManager().addFriend(
      addFriendApplication,
      object : V2TIMValueCallback<V2TIMFriendOperationResult> {
        override fun onSuccess(result: V2TIMFriendOperationResult?) {
          handler?.onSuccess()
        }

        override fun onError(code: Int, desc: String?) {
          handler?.onFailure(code, desc.orEmpty())
        }
      }
    )
  }

  override fun acceptFriendApplication(
    applicationInfo: FriendApplicationInfo,
    handler: CompletionHandler?
  ) {
    // Falls back to the cached application with the same userID when the caller's object carries
    // no raw SDK application.
    val application = applicationInfo.rawApplication
      ?: friendApplicationsFlow.value.firstOrNull { it.userID == applicationInfo.userID }?.rawApplication

    // With no raw application from either source, the method fails locally with code 6017 and
    // never calls the SDK. The return exits acceptFriendApplication itself, because run is inline.
    val targetApplication = application ?: run {
      handler?.onFailure(6017, "Friend application is invalid")
      return
    }

    // 1: agree and add back as friend
    V2TIMManager.getFriendshipManager().acceptFriendApplication(
      targetApplication,
      1,
      object : V2TIMValueCallback<V2TIMFriendOperationResult> {
        override fun onSuccess(result: V2TIMFriendOperationResult?) {
          // SDK success can still carry a non-zero resultCode, which handleFriendApplicationResult
          // reports as a failure.
          handleFriendApplicationResult(result, applicationInfo, handler, "Accept friend application failed")
        }

        override fun onError(code: Int, desc: String?) {
          handler?.onFailure(code, desc ?: "Accept friend application failed")
        }
      }
    )
  }

  override fun refuseFriendApplication(
    applicationInfo: FriendApplicationInfo,
    handler: CompletionHandler?
  ) {
    // Uses the same raw-application lookup and local 6017 failure as acceptFriendApplication.
    val application = applicationInfo.rawApplication
      ?: friendApplicationsFlow.value.firstOrNull { it.userID == applicationInfo.userID }?.rawApplication

    val targetApplication = application ?: run {
      handler?.onFailure(6017, "Friend application is invalid")
      return
    }

    V2TIMManager.getFriendshipManager().refuseFriendApplication(
      targetApplication,
      object : V2TIMValueCallback<V2TIMFriendOperationResult> {
        override fun onSuccess(result: V2TIMFriendOperationResult?) {
          handleFriendApplicationResult(result, applicationInfo, handler, "Refuse friend application failed")
        }

        override fun onError(code: Int, desc: String?) {
          handler?.onFailure(code, desc ?: "Refuse friend application failed")
        }
      }
    )
  }

  /**
   * The count is zeroed only after the server confirms; the application list itself is kept.
   */
  override fun clearFriendApplicationUnreadCount(handler: CompletionHandler?) {
    V2TIMManager.getFriendshipManager().setFriendApplicationRead(object : V2TIMCallback {
      override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "Clear friend application unread failed")
      }

      override fun onSuccess() {
        unreadApplicationCountFlow.value = 0
        handler?.onSuccess()
      }
    })
  }

  /**
   * After the server deletes the friendship, the friend is dropped locally and a FriendDeleted
   * notification carries the userID and its C2C conversation ID, so other parts of the program can
   * react. Nothing is posted on failure.
   */
  override fun deleteFriend(userID: String, handler: CompletionHandler?) {
    scope.launch {
      try {
        deleteFriendAwait(userID)
        friendsFlow.value = friendsFlow.value.filterNot { it.userID == userID }
        // C2C conversationID format: "c2c_" + userID
        NotificationCenter.postNotification(
          "FriendDeleted",
          mapOf(
            "userID" to userID,
            "conversationID" to "c2c_$userID"
          )
        )
        handler?.onSuccess()
      } catch (error: ChatException) {
        handler?.onFailure(error.errorCode, error.errorMessage)
      }
    }
  }

  /**
   * No local flow update happens here or in removeFromBlacklist; blacklistFlow changes only
   * through listener events or loadBlackList.
   */
  override fun addToBlacklist(userID: String, handler: CompletionHandler?) {
    scope.launch {
      try {
        addToBlacklistAwait(userID)
        handler?.onSuccess()
      } catch (error: ChatException) {
        handler?.onFailure(error.errorCode, error.errorMessage)
      }
    }
  }

  override fun removeFromBlacklist(userID: String, handler: CompletionHandler?) {
    scope.launch {
      try {
        deleteFromBlacklistAwait(userID)
        handler?.onSuccess()
      } catch (error: ChatException) {
        handler?.onFailure(error.errorCode, error.errorMessage)
      }
    }
  }

  /**
   * Runs after every field above is initialised, so listenerWrapper exists. The listener is
   * registered even before any login, and a later login then finds the flag already set.
   */
  init {
    addListener()
    observeLoginStatus()
  }

  // Clears cached contacts on logout and re-registers the listener on login.
  private fun observeLoginStatus() {
    // Cancels any earlier observer so that only one collector reacts to login changes.
    loginObserverJob?.cancel()
    loginObserverJob = scope.launch {
      val loginStatus = LoginStore.shared.loginState.loginStatus
      // Seeded with the current status, so a first collected value equal to it triggers nothing.
      // Example: LOGINED to UNLOGIN unregisters and clears; UNLOGIN to LOGINED registers again;
      // LOGINED to any other status does nothing.
      var previousStatus = loginStatus.value
      loginStatus.collect { status ->
        if (previousStatus == LoginStatus.LOGINED && status == LoginStatus.UNLOGIN) {
          removeListener()
          resetState()
        } else if (previousStatus != LoginStatus.LOGINED && status == LoginStatus.LOGINED) {
          addListener()
        }
        previousStatus = status
      }
    }
  }

  private fun addListener() {
    if (listenerRegistered) return
    V2TIMManager.getFriendshipManager().addFriendListener(listenerWrapper)
    listenerRegistered = true
  }

  private fun removeListener() {
    if (!listenerRegistered) return
    V2TIMManager.getFriendshipManager().removeFriendListener(listenerWrapper)
    listenerRegistered = false
  }

  /**
   * Clears all four flows, so UI bound to ContactState shows nothing after a logout.
   */
  private fun resetState() {
    friendsFlow.value = emptyList()
    friendApplicationsFlow.value = emptyList()
    unreadApplicationCountFlow.value = 0
    blacklistFlow.value = emptyList()
  }

  /**
   * Upserts by userID, replacing a matching entry wholesale, null fields included. update gives an
   * atomic read-modify-write. A null event list is a no-op.
   */
  private fun mergeFriends(infoList: List<V2TIMFriendInfo>?) {
    infoList ?: return
    val additions = infoList.map { it.toContactInfo().apply { isFriend = true } }
    friendsFlow.update { current ->
        val mutable = current.toMutableList()
        additions.forEach { addition ->
            val index = mutable.indexOfFirst { it.userID == addition.userID }
            if (index >= 0) {
                mutable[index] = addition
            } else {
                mutable.add(addition)
            }
        }
        mutable
    }
  }

  private fun removeFriends(userIDList: List<String>?) {
    userIDList ?: return
    friendsFlow.value = friendsFlow.value.filterNot { it.userID in userIDList }
  }

  /**
   * Entries are keyed by userID, with a null entry mapped under a null key. Matched friends get
   * profile fields and remark replaced outright, so a null nickname in the event clears the cached
   * one. A null event list leaves every contact unchanged.
   */
  private fun updateFriendInfos(infoList: List<V2TIMFriendInfo?>?) {
    val infoMap = infoList?.associateBy { it?.userID }
    friendsFlow.update { current ->
      current.map { contact ->
        val info = infoMap?.get(contact.userID) ?: return@map contact
        contact.copy(
          avatarURL = info.userProfile?.faceUrl,
          nickname = info.userProfile?.nickName,
          aboutMe = info.userProfile?.selfSignature,
          isFriend = true,
          friendRemark = info.friendRemark
        )
      }
    }
  }

  /**
   * Outgoing applications are filtered out before merging. Matches by userID are replaced, others
   * appended. The unread count becomes the total cached size, not the number added. Example: 2
   * cached, event has 1 existing and 1 new, result 3 entries with count 3.
   */
  private fun mergeFriendApplications(applicationList: List<V2TIMFriendApplication>?) {
    applicationList ?: return
    val additions = toFriendApplicationInfos(applicationList)
    val map = friendApplicationsFlow.value.toMutableList()
    additions.forEach { info ->
      val index = map.indexOfFirst { it.userID == info.userID }
      if (index != -1) {
        map[index] = info
      } else {
        map.add(info)
      }
    }
    friendApplicationsFlow.value = map
    unreadApplicationCountFlow.value = friendApplicationsFlow.value.size
  }

  /**
   * The unread count is reset to the number of applications that remain.
   */
  private fun removeFriendApplications(userIDList: List<String>?) {
    userIDList ?: return
    friendApplicationsFlow.value = friendApplicationsFlow.value.filterNot { it.userID in userIDList }
    unreadApplicationCountFlow.value = friendApplicationsFlow.value.size
  }

  private fun markApplicationsRead() {
    unreadApplicationCountFlow.value = 0
  }

  /**
   * Upserts by userID like mergeFriends and marks each pushed entry as blacklisted.
   */
  private fun mergeBlacklistAdded(infoList: List<V2TIMFriendInfo>?) {
    infoList ?: return
    val contacts = infoList.map { it.toContactInfo().apply { isInBlacklist = true } }
    blacklistFlow.update { current ->
      val map = current.toMutableList()
      contacts.forEach { contact ->
        val index = map.indexOfFirst { it.userID == contact.userID }
        if (index >= 0) {
          map[index] = contact
        } else {
          map.add(contact)
        }
      }
      map
    }
  }

  private fun removeBlacklistEntries(userIDList: List<String>?) {
    userIDList ?: return
    blacklistFlow.value = blacklistFlow.value.filterNot { it.userID in userIDList }
  }

  /**
   * A non-null new field wins and a null one keeps the old value. Example: old nickname "x", new
   * null, result "x". isFriend is forced true, and contacts not yet cached are appended as they
   * are.
   */
  private fun upsertFriends(contacts: List<ContactInfo>) {
    val friendContacts = contacts.filter { it.isFriend }
    if (friendContacts.isEmpty()) return
    friendsFlow.update { current ->
      val map = current.toMutableList()
      friendContacts.forEach { contact ->
        val index = map.indexOfFirst { it.userID == contact.userID }
        if (index >= 0) {
          val old = map[index]
          map[index] = old.copy(
            avatarURL = contact.avatarURL ?: old.avatarURL,
            nickname = contact.nickname ?: old.nickname,
            aboutMe = contact.aboutMe ?: old.aboutMe,
            isFriend = true,
            friendRemark = contact.friendRemark ?: old.friendRemark
          )
        } else {
          map.add(contact)
        }
      }
      map
    }
  }

  /**
   * A null result counts as code 0, that is success. On success every cached application with that
   * userID is removed, while the unread count is left unchanged.
   */
  private fun handleFriendApplicationResult(
    result: V2TIMFriendOperationResult?,
    applicationInfo: FriendApplicationInfo,
    handler: CompletionHandler?,
    defaultErrorMessage: String
  ) {
    val code = result?.resultCode ?: 0
    if (code == 0) {
      friendApplicationsFlow.value = friendApplicationsFlow.value.filterNot { it.userID == applicationInfo.userID }
      handler?.onSuccess()
    } else {
      handler?.onFailure(code, result?.resultInfo ?: defaultErrorMessage)
    }
  }

  /**
   * Online status starts as UNKNOWN, and friend and blacklist flags are not set here; callers set
   * them.
   */
  private fun V2TIMUserFullInfo.toContactInfo(): ContactInfo =
    ContactInfo(
      userID = userID.orEmpty(),
      avatarURL = faceUrl,
      nickname = nickName,
      aboutMe = selfSignature,
      onlineStatus = ContactOnlineStatus.UNKNOWN
    )

  /**
   * The title falls back to the userID when the nickname is null or empty. The SDK object is kept
   * as rawApplication so that accept and refuse can pass it back.
   */
  private fun V2TIMFriendApplication.toFriendApplicationInfo(): FriendApplicationInfo {
    return FriendApplicationInfo(
      userID = userID.orEmpty(),
      avatarURL = faceUrl,
      title = if (nickname.isNullOrEmpty()) userID else nickname,
      source = addSource,
      type = FriendApplicationType.parse(type),
      addWording = addWording,
      rawApplication = this
    )
  }

  private fun V2TIMFriendInfo.toContactInfo(): ContactInfo =
    ContactInfo(
      userID = userID.orEmpty(),
      avatarURL = userProfile?.faceUrl,
      nickname = userProfile?.nickName,
      aboutMe = userProfile?.selfSignature,
      onlineStatus = ContactOnlineStatus.UNKNOWN,
      friendRemark = friendRemark
    )

  // Keeps only incoming applications (type 1).
  private fun toFriendApplicationInfos(applications: List<V2TIMFriendApplication>): List<FriendApplicationInfo> {
    return applications
      .filter { it.type == 1 }
      .map { it.toFriendApplicationInfo() }
  }

  /**
   * A null list resumes as an empty list, and any SDK error is rethrown in the caller as a
   * ChatException. The other suspend wrappers below follow the same pattern.
   */
  private suspend fun getUsersInfoAwait(userIDList: List<String>): List<V2TIMUserFullInfo> =
    suspendCancellableCoroutine { continuation ->
      V2TIMManager.getInstance().getUsersInfo(userIDList, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
        override fun onSuccess(infoList: List<V2TIMUserFullInfo>?) {
          continuation.resume(infoList.orEmpty())
        }

        override fun onError(code: Int, desc: String?) {
          continuation.resumeWithException(ChatException(code, desc))
        }
      })
    }

  private suspend fun getFriendsInfoAwait(friendIDList: List<String>): Map<String, V2TIMFriendInfoResult> =
    suspendCancellableCoroutine { continuation ->
      V2TIMManager.getFriendshipManager().getFriendsInfo(friendIDList,
        object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
          override fun onSuccess(resultList: List<V2TIMFriendInfoResult>?) {
            // Keyed by the friend's userID, with an empty key when it is missing; a duplicate key
            // keeps the last result.
            continuation.resume(resultList.orEmpty().associateBy { it.friendInfo?.userID.orEmpty() })
          }

          override fun onError(code: Int, desc: String?) {
            continuation.resumeWithException(ChatException(code, desc))
          }
        }
      )
    }

  private suspend fun getFriendListAwait(): List<V2TIMFriendInfo> =
    suspendCancellableCoroutine { continuation ->
      V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
        override fun onSuccess(infoList: List<V2TIMFriendInfo>?) {
          continuation.resume(infoList.orEmpty())
        }

        override fun onError(code: Int, desc: String?) {
          continuation.resumeWithException(ChatException(code, desc))
        }
      })
    }

  // Loads the blacklist, retrying with a growing, capped delay on error 6015.
  private suspend fun getBlackListAwait(): Map<String, ContactInfo> =
    suspendCancellableCoroutine { continuation ->
      fun fetch(baseDelayMillis: Long, retryAddMillis: Long, retryCount: Int, maxDelayMillis: Long) {
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
          override fun onSuccess(infoList: List<V2TIMFriendInfo>?) {
            val contacts = infoList?.map { info ->
              info.toContactInfo().apply { isInBlacklist = true }
            } ?: emptyList()
            val map = contacts.associateBy { it.userID }
            continuation.resume(map)
          }

          override fun onError(code: Int, desc: String?) {
            if (code == 6015) {
              // Example with fetch(10, 5, 0, 50): retries wait 10, 15, 20 and so on up to 50 ms,
              // then 50 ms every time after that. Retries continue while error 6015 persists.
              val delayMillis = (baseDelayMillis + retryAddMillis * retryCount).coerceAtMost(maxDelayMillis)
              // The retry runs in its own coroutine while the outer continuation stays suspended;
              // it resumes once, on success or on any other error code.
              scope.launch {
                delay(delayMillis)
                fetch(baseDelayMillis, retryAddMillis, retryCount + 1, maxDelayMillis)
              }
              return
            }
            continuation.resumeWithException(ChatException(code, desc))
          }
        })
      }
      // The first attempt runs immediately; the delay values apply only to retries after error
      // 6015.
      fetch(10, 5, 0, 50)
    }

  /**
   * Resumes with Unit on any onSuccess, without reading the per-user results in resultList.
   */
  private suspend fun deleteFriendAwait(userID: String) =
    suspendCancellableCoroutine<Unit> { continuation ->
      // 2: delete the two-way friendship
      V2TIMManager.getFriendshipManager().deleteFromFriendList(
        listOf(userID),
        2,
        object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
          override fun onSuccess(resultList: List<V2TIMFriendOperationResult>?) {
            continuation.resume(Unit)
          }

          override fun onError(code: Int, desc: String?) {
            continuation.resumeWithException(ChatException(code, desc))
          }
        }
      )
    }

  private suspend fun addToBlacklistAwait(userID: String) =
    suspendCancellableCoroutine<Unit> { continuation ->
      V2TIMManager.getFriendshipManager().addToBlackList(
        listOf(userID),
        object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
          override fun onSuccess(resultList: List<V2TIMFriendOperationResult>?) {
            continuation.resume(Unit)
          }

          override fun onError(code: Int, desc: String?) {
            continuation.resumeWithException(ChatException(code, desc))
          }
        }
      )
    }

  private suspend fun deleteFromBlacklistAwait(userID: String) =
    suspendCancellableCoroutine<Unit> { continuation ->
      V2TIMManager.getFriendshipManager().deleteFromBlackList(
        listOf(userID),
        object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
          override fun onSuccess(resultList: List<V2TIMFriendOperationResult>?) {
            continuation.resume(Unit)
          }

          override fun onError(code: Int, desc: String?) {
            continuation.resumeWithException(ChatException(code, desc))
          }
        }
      )
    }

  /**
   * Only userID and friendRemark are set on the V2TIMFriendInfo sent to setFriendInfo.
   */
  private suspend fun setFriendRemarkAwait(userID: String, remark: String) =
    suspendCancellableCoroutine<Unit> { continuation ->
      val friendInfo = V2TIMFriendInfo().apply {
        this.userID = userID
        friendRemark = remark
      }
      V2TIMManager.getFriendshipManager().setFriendInfo(
        friendInfo,
        object : V2TIMCallback {
          override fun onSuccess() {
            continuation.resume(Unit)
          }

          override fun onError(code: Int, desc: String?) {
            continuation.resumeWithException(ChatException(code, desc))
          }
        }
      )
    }
}
