/*
 * Runs AuthorizationViewModel against a reflective proxy of AuthorizationRepository that gives one
 * canned Result to every repository call, then polls statusCode until the view model sets it. Each
 * check builds a fresh view model and repository, so no state passes between cases.
 */
package com.evladex.tabletki.profile_feature.authorozation

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The status codes the sign-in screen reacts to: a plain 200 from registration is reported as
 * 201 (created), a login success as 200, and a server error passes its own code (401 wrong
 * password, 404 unknown e-mail, ...), which the screen maps to its messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationStatusTest {

    /**
     * hashCode and equals get fixed answers so the proxy can be hashed or compared, and
     * authorizationObservableField gets a new ObservableBoolean; every other method name goes to
     * answer, which these tests ignore.
     */
    private fun repository(answer: (String) -> Any?): AuthorizationRepository =
        Proxy.newProxyInstance(
            AuthorizationRepository::class.java.classLoader, arrayOf(AuthorizationRepository::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "authorizationObservableField" -> ObservableBoolean()
                else -> answer(method.name)
            }
        } as AuthorizationRepository

    private fun statusOf(viewModel: AuthorizationViewModel): Any? {
        // Polls every 10 ms for up to 5 seconds; on timeout it returns whatever statusCode holds,
        // possibly null, so the assertion fails instead of hanging.
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.statusCode.get() == null && System.currentTimeMillis() < end) Thread.sleep(10)
        return viewModel.statusCode.get()
    }

    @Test
    fun registrationAnsweredWith200IsReportedAsCreated() {
        // The repository's Success payload is the string "200", which the view model is expected
        // to report as 201.
        val viewModel = AuthorizationViewModel(repository { Result.Success("200") })
        viewModel.registrationByEmail("new@example.com", "secret1", true)
        assertEquals(201, statusOf(viewModel))
    }

    @Test
    fun loginSuccessIs200AndAWrongPasswordKeepsTheServersCode() {
        val ok = AuthorizationViewModel(repository { Result.Success(Any()) })
        ok.userByEmail("user@example.com", "secret1")
        assertEquals(200, statusOf(ok))

        // Result.Error carries code 401, which statusCode should hold unchanged.
        val wrong = AuthorizationViewModel(repository { Result.Error(code = 401) })
        wrong.userByEmail("user@example.com", "bad")
        assertEquals(401, statusOf(wrong))
    }
}
