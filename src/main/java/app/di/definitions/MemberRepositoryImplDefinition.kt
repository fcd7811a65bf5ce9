/*
 * Builds the member repository implementation from a members data source and a directly
 * constructed MemberMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.MemberRepositoryImpl
import com.dratano.babymonitor.data.mapper.MemberMapper
import org.koin.core.definition.Definition

/**
 * DataSourceFactory.Members is created inline, so its two dependencies come from the container but
 * the data source itself is not resolved through Koin.
 */
val MemberRepositoryImplDefinition: Definition<MemberRepositoryImpl> = {
    MemberRepositoryImpl(
        DataSourceFactory.Members(get(), get()),
        MemberMapper()
    )
}
