/*
 * Stores user records in the UserData table through Room and reads them back. Plain columns are
 * bound and read directly. Nested social, statistics, rule, subscription and promo values are
 * stored as JSON text, using converter instances created once per DAO. The initializer builds the
 * insert adapter and the shared delete statement, and each write runs inside its own transaction.
 * The lookup takes a pooled query, maps at most the first row into UserData, and closes the cursor
 * and releases the query in a finally block.
 */
package com.evladex.tabletki.storage.roomDB.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.domain.SocialUserDomain
import com.evladex.tabletki.core.domain.SubscribeDataDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.storage.roomDB.AppDataBase
import com.evladex.tabletki.storage.roomDB.converters.MethodRuleDomainListConverter
import com.evladex.tabletki.storage.roomDB.converters.PromoActivityConverter
import com.evladex.tabletki.storage.roomDB.converters.SocialUserDomainListConverter
import com.evladex.tabletki.storage.roomDB.converters.SubscribeDataDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.UserStatisticsDomainConverter
import com.evladex.tabletki.storage.roomDB.entity.UserData

/**
 * Implements UserDao against the given AppDataBase. Every statement and converter it uses is
 * created once, either in field declarations or in the initializer, and reused on every call.
 */
@Suppress("unused", "CAST_NEVER_SUCCEEDS")
class UserDao_Impl(
    private val database: AppDataBase) : UserDao {

    /**
     * Writes a full UserData row. The column list and the bind indices must stay in the same
     * order, because placeholder N is filled from the Nth listed column.
     */
    private val insertionAdapter: EntityInsertionAdapter<UserData>
    /**
     * Deletes the row whose id matches the given entity's id; only the id is bound.
     */
    private val deletionAdapter: EntityDeletionOrUpdateAdapter<UserData>
    /**
     * A single compiled delete-by-id statement shared by calls to deleteUser. It must be acquired
     * before binding and released afterwards.
     */
    private val deleteByIdStatement: SharedSQLiteStatement

    /**
     * Converters are reused for every bind and read, and one converter can serve several fields.
     * For example, googleUser, facebookUser and appleUser all go through this one with the same
     * Gson type.
     */
    private val socialUserDomainListConverter = SocialUserDomainListConverter()
    private val userStatisticsDomainConverter = UserStatisticsDomainConverter()
    private val methodRuleDomainListConverter = MethodRuleDomainListConverter()
    private val subscribeDataDomainConverter = SubscribeDataDomainConverter()
    private val promoActivityConverter = PromoActivityConverter()

    init {
        this.insertionAdapter = object : EntityInsertionAdapter<UserData>(database) {
            override fun createQuery(): String {
                // With OR REPLACE, a row that conflicts on a unique or primary key is replaced
                // instead of causing an error. The twenty placeholders map one to one, in order,
                // onto the listed columns.
                return "INSERT OR REPLACE INTO `UserData` (`id`,`email`,`firstName`,`lastName`,`fullName`,`photo`,`phone`,`photoBig`,`gender`,`googleUser`,`facebookUser`,`appleUser`,`expire`,`sync`,`userStatistics`,`appsFlyer`,`methodRules`,`subscribeData`,`promoActivity`,`userAgreement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: UserData) {
                // id is bound without a null check, so it must be non-null. Each nullable text
                // column below binds SQL NULL when its property is null.
                statement.bindString(1, entity.id)
                if (entity.email == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.email)
                }
                if (entity.firstName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.firstName)
                }
                if (entity.lastName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.lastName)
                }
                if (entity.fullName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.fullName)
                }
                if (entity.photo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.photo)
                }
                if (entity.phone == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.phone)
                }
                if (entity.photoBig == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.photoBig)
                }
                if (entity.gender == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.gender)
                }
                // Nested values are stored as JSON text from the converter's Gson and declared
                // type, so reading them needs the same converter and type. A null JSON result is
                // bound as SQL NULL.
                val _tmpGoogleUser: String? = socialUserDomainListConverter.gson.toJson(entity.googleUser, socialUserDomainListConverter.type)
                if (_tmpGoogleUser == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpGoogleUser)
                }
                val _tmpFacebookUser: String? =
                    socialUserDomainListConverter.gson.toJson(entity.facebookUser, socialUserDomainListConverter.type)
                if (_tmpFacebookUser == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpFacebookUser)
                }
                val _tmpAppleUser: String? = socialUserDomainListConverter.gson.toJson(entity.appleUser, socialUserDomainListConverter.type)
                if (_tmpAppleUser == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpAppleUser)
                }
                // Int properties are widened to Long because the statement binds integers only as
                // longs.
                if (entity.expire == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, entity.expire.toLong())
                }
                // sync is a three-state flag: true is stored as 1, false as 0, and null stays
                // NULL. This keeps the three states distinct when the row is read back.
                val _tmp: Int? = if (entity.sync == null) null else if (entity.sync) 1 else 0
                if (_tmp == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp.toLong())
                }
                val _tmpUserStatistics: String? =
                    userStatisticsDomainConverter.gson.toJson(entity.userStatistics, userStatisticsDomainConverter.type)
                if (_tmpUserStatistics == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpUserStatistics)
                }
                if (entity.appsFlyer == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.appsFlyer.toLong())
                }
                val _tmpMethodRules: String? =
                    methodRuleDomainListConverter.methodRuleDomainListToString(entity.methodRules)
                if (_tmpMethodRules == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpMethodRules)
                }
                val _tmpSubscribeData: String? =
                    subscribeDataDomainConverter.gson.toJson(entity.subscribeData, subscribeDataDomainConverter.type)
                if (_tmpSubscribeData == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmpSubscribeData)
                }
                val _tmpPromoActivity: String? =
                    promoActivityConverter.gson.toJson(entity.promoActivity, promoActivityConverter.type)
                if (_tmpPromoActivity == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmpPromoActivity)
                }
                // userAgreement is non-null, so it is always bound as 1 or 0 and never as NULL.
                val _tmp_1: Int = if (entity.userAgreement) 1 else 0
                statement.bindLong(20, _tmp_1.toLong())
            }
        }
        this.deletionAdapter = object : EntityDeletionOrUpdateAdapter<UserData>(database) {
            override fun createQuery(): String {
                // Matches on id alone, so deleting a UserData removes the stored row with that id,
                // whatever its other fields hold.
                return "DELETE FROM `UserData` WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: UserData) {
                statement.bindString(1, entity.id)
            }
        }
        this.deleteByIdStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                // Runs the same delete-by-id as the deletion adapter, but is bound from a plain id
                // string, so callers need no UserData instance.
                val _query: String = "DELETE FROM UserData WHERE id = ?"
                return _query
            }
        }
    }


    override fun insertUser(user: UserData) {
        // Fails fast if called while a suspending transaction is active, since this method opens
        // its own blocking transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(user)
            // Reaching this line makes endTransaction commit the row. If insert throws, this line
            // is skipped and endTransaction rolls the write back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deleting an id that has no stored row changes nothing and raises no error.
     */
    override fun deleteUser(userId: String) {
        database.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = deleteByIdStatement.acquire()
        // The id is bound before the try. Once inside it, the outer finally returns the statement
        // to its shared slot even if execution throws.
        _stmt.bindString(1, userId)
        try {
            database.beginTransaction()
            try {
                // Runs inside a transaction, so the delete commits only when
                // setTransactionSuccessful is reached.
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteByIdStatement.release(_stmt)
        }
    }

    /**
     * Looks up by the id column and returns null when no row matches.
     */
    override fun getUserByName(idUser: String): UserData? {
        val _sql: String = "SELECT * FROM UserData WHERE id = ?"
        // Takes a pooled query object sized for one bind argument. It must be released in the
        // finally below so the pool can reuse it.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, idUser)
        database.assertNotSuspendingTransaction()
        // Runs the query directly, without copying the cursor and with no cancellation signal.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // Column positions are resolved by name once, before any row is read. A missing column
            // throws rather than reading from the wrong position.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfFullName: Int = getColumnIndexOrThrow(_cursor, "fullName")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
            val _cursorIndexOfPhotoBig: Int = getColumnIndexOrThrow(_cursor, "photoBig")
            val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
            val _cursorIndexOfGoogleUser: Int = getColumnIndexOrThrow(_cursor, "googleUser")
            val _cursorIndexOfFacebookUser: Int = getColumnIndexOrThrow(_cursor, "facebookUser")
            val _cursorIndexOfAppleUser: Int = getColumnIndexOrThrow(_cursor, "appleUser")
            val _cursorIndexOfExpire: Int = getColumnIndexOrThrow(_cursor, "expire")
            val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
            val _cursorIndexOfUserStatistics: Int = getColumnIndexOrThrow(_cursor, "userStatistics")
            val _cursorIndexOfAppsFlyer: Int = getColumnIndexOrThrow(_cursor, "appsFlyer")
            val _cursorIndexOfMethodRules: Int = getColumnIndexOrThrow(_cursor, "methodRules")
            val _cursorIndexOfSubscribeData: Int = getColumnIndexOrThrow(_cursor, "subscribeData")
            val _cursorIndexOfPromoActivity: Int = getColumnIndexOrThrow(_cursor, "promoActivity")
            val _cursorIndexOfUserAgreement: Int = getColumnIndexOrThrow(_cursor, "userAgreement")
            val _result: UserData?
            if (_cursor.moveToFirst()) {
                // id is read without a null check, matching the non-null id that the insert binds.
                val _tmpId: String = _cursor.getString(_cursorIndexOfId)
                val _tmpEmail: String?
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
                }
                val _tmpFirstName: String?
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
                }
                val _tmpLastName: String?
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
                }
                val _tmpFullName: String?
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName)
                }
                val _tmpPhoto: String?
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _tmpPhoto = null
                } else {
                    _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
                }
                val _tmpPhone: String?
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                }
                val _tmpPhotoBig: String?
                if (_cursor.isNull(_cursorIndexOfPhotoBig)) {
                    _tmpPhotoBig = null
                } else {
                    _tmpPhotoBig = _cursor.getString(_cursorIndexOfPhotoBig)
                }
                val _tmpGender: String?
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender)
                }
                val _tmpGoogleUser: SocialUserDomain?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfGoogleUser)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfGoogleUser)
                }
                // Gson returns null for null input, so a NULL column becomes a null social user.
                // Malformed JSON here is not caught and propagates out of the lookup.
                _tmpGoogleUser = socialUserDomainListConverter.gson.fromJson(_tmp, socialUserDomainListConverter.type)
                val _tmpFacebookUser: SocialUserDomain?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfFacebookUser)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFacebookUser)
                }
                _tmpFacebookUser =
                    socialUserDomainListConverter.gson.fromJson(_tmp_1, socialUserDomainListConverter.type)
                val _tmpAppleUser: SocialUserDomain?
                val _tmp_2: String?
                if (_cursor.isNull(_cursorIndexOfAppleUser)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAppleUser)
                }
                _tmpAppleUser = socialUserDomainListConverter.gson.fromJson(_tmp_2, socialUserDomainListConverter.type)
                val _tmpExpire: Int?
                if (_cursor.isNull(_cursorIndexOfExpire)) {
                    _tmpExpire = null
                } else {
                    // The stored integer is read back as Int, the inverse of the widening done on
                    // insert.
                    _tmpExpire = _cursor.getInt(_cursorIndexOfExpire)
                }
                val _tmpSync: Boolean?
                val _tmp_3: Int?
                if (_cursor.isNull(_cursorIndexOfSync)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSync)
                }
                val _tmp_4: Int? = _tmp_3
                // Reverses the sync encoding: NULL becomes null, 0 becomes false, and any other
                // integer, for example 2, becomes true.
                _tmpSync = if (_tmp_4 == null) null else _tmp_4!! != 0
                val _tmpUserStatistics: UserStatisticsDomain.UserStatistics?
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfUserStatistics)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUserStatistics)
                }
                // Statistics that cannot be parsed are read as null
                _tmpUserStatistics = try {
                    userStatisticsDomainConverter.gson.fromJson<UserStatisticsDomain.UserStatistics>(_tmp_5, userStatisticsDomainConverter.type)
                } catch (e: Exception) {
                    null
                }
                val _tmpAppsFlyer: Int?
                if (_cursor.isNull(_cursorIndexOfAppsFlyer)) {
                    _tmpAppsFlyer = null
                } else {
                    _tmpAppsFlyer = _cursor.getInt(_cursorIndexOfAppsFlyer)
                }
                val _tmpMethodRules: List<MethodRuleDomain>?
                val _tmp_6: String?
                if (_cursor.isNull(_cursorIndexOfMethodRules)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfMethodRules)
                }
                // Method rules are parsed by the converter's own method, mirroring how they are
                // written.
                _tmpMethodRules = methodRuleDomainListConverter.stringToMethodRuleDomainList(_tmp_6)
                val _tmpSubscribeData: SubscribeDataDomain
                val _tmp_7: String?
                if (_cursor.isNull(_cursorIndexOfSubscribeData)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSubscribeData)
                }
                val _tmp_8: SubscribeDataDomain? = subscribeDataDomainConverter.gson.fromJson(_tmp_7,
                    subscribeDataDomainConverter.type)
                // subscribeData is required on UserData. A NULL column, or JSON that parses to
                // null, makes the whole lookup throw IllegalStateException instead of returning a
                // partial user.
                if (_tmp_8 == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.evladex.tabletki.core.domain.SubscribeDataDomain', but it was NULL.")
                } else {
                    _tmpSubscribeData = _tmp_8!!
                }
                val _tmpPromoActivity: List<UserDomain.PromoActivity>?
                val _tmp_9: String?
                if (_cursor.isNull(_cursorIndexOfPromoActivity)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfPromoActivity)
                }
                // A NULL column gives a null promo list rather than an empty one.
                _tmpPromoActivity = promoActivityConverter.gson.fromJson(_tmp_9,
                    promoActivityConverter.type)
                val _tmpUserAgreement: Boolean
                val _tmp_10: Int
                _tmp_10 = _cursor.getInt(_cursorIndexOfUserAgreement)
                // Any non-zero stored value reads as true, the inverse of the 1 or 0 the insert
                // binds.
                _tmpUserAgreement = _tmp_10 != 0
                // Arguments are positional, so their order must match UserData's constructor
                // parameters.
                _result = UserData(_tmpId, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpFullName, _tmpPhoto, _tmpPhone, _tmpPhotoBig, _tmpGender, _tmpGoogleUser, _tmpFacebookUser, _tmpAppleUser, _tmpExpire, _tmpSync, _tmpUserStatistics, _tmpAppsFlyer, _tmpMethodRules, _tmpSubscribeData, _tmpPromoActivity, _tmpUserAgreement)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled query released
            // on every path.
            _cursor.close()
            _statement.release()
        }
    }
}
