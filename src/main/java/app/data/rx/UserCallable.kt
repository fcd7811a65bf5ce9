/*
 * A Callable returning the User given at construction, unchanged, every time it is called.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

internal class UserCallable(private val user: DataEntity.User) : Callable<DataEntity.User> {
    override fun call(): DataEntity.User {
        return user
    }
}
