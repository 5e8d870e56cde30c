/*
 * DAO lookup shared by the Room database class and its holder object.
 */
package com.cyvizo.common.db

interface DatabaseAccessor {

  fun getProjectDao(): ProjectDao

  fun getValueDao(): ValueDao

  fun getRecordingDao(): RecordingDao
}
