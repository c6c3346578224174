/*
 * Starts a Pendo session for the current user, with the person id as the visitor and the company
 * id as the account.
 */
package ixvatro.util

import android.content.Context
import com.ixvatro.R
import kotlin.jvm.JvmStatic
import ixvatro.data.repositories.UserCredentialRepo
import sdk.pendo.io.Pendo

class PendoUtil {
    companion object {
        @JvmStatic
        fun startSession(context: Context, userRepo: UserCredentialRepo) {
            val accountValues = HashMap<String, Any>()
            // Plan level is attached only when the service tier is non-null.
            userRepo.serviceTier?.also { accountValues["planLevel"] = it }
            accountValues["brand"] = context.getString(R.string.product)
            val visitorValues = HashMap<String, Any>()
            // Name is sent only when not blank, and email only when present and containing an @.
            if (userRepo.fullName.isNotBlank()) visitorValues["name"] = userRepo.fullName
            if (userRepo.email != null && userRepo.email!!.contains("@")) visitorValues["email"] = userRepo.email!!
            Pendo.startSession("${userRepo.personId}", "${userRepo.companyId}", visitorValues, accountValues)
        }
    }
}
