/*
 * Implements ValueDao over the table valueTable, with columns id, value and type, held by a
 * RoomDatabase. The constructor builds three objects once: an insert-or-replace adapter, an
 * update-by-id adapter and a delete-all statement. Each write method uses one of them inside a try
 * whose finally calls database.k(). The two read methods each prepare a SELECT statement up front
 * and return a LiveData whose a() runs it and converts every row with cursorToValue.
 */
package com.cyvizo.common.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ValueDaoImpl implements ValueDao {
  private final RoomDatabase database;

  private final androidx.room.c_2<ValueEntity> insertionAdapter;

  private final androidx.room.b_2<ValueEntity> updateAdapter;

  private final androidx.room.k deleteStatement;

  public ValueDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.c_2<ValueEntity>(database) {
      @Override
      public String d() {
        // With INSERT OR REPLACE, if the new row collides with an existing one on a unique or
        // primary key, SQLite deletes the old row first. Inserting an entity with an existing id
        // therefore overwrites that row.
        return "INSERT OR REPLACE INTO `valueTable`(`id`,`value`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void g(a.t.a.h stmt, ValueEntity value) {
        // Placeholders are numbered from 1 in column order. A null id or value takes the Z0 branch
        // instead of a value call, while type is bound with no null check.
        if (value.getIdValue() == null) {
          stmt.Z0(1);
        } else {
          stmt.p0(1, value.getIdValue());
        }
        if (value.getValueValue() == null) {
          stmt.Z0(2);
        } else {
          stmt.y(2, value.getValueValue());
        }
        stmt.p0(3, value.getTypeValue());
      }
    };
    this.updateAdapter = new androidx.room.b_2<ValueEntity>(database) {
      @Override
      public String d() {
        // OR ABORT makes a constraint failure undo only this statement and raise an error. The
        // fourth placeholder is the id in the WHERE clause.
        return "UPDATE OR ABORT `valueTable` SET `id` = ?,`value` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void g(a.t.a.h stmt, ValueEntity value) {
        if (value.getIdValue() == null) {
          stmt.Z0(1);
        } else {
          stmt.p0(1, value.getIdValue());
        }
        if (value.getValueValue() == null) {
          stmt.Z0(2);
        } else {
          stmt.y(2, value.getValueValue());
        }
        stmt.p0(3, value.getTypeValue());
        // Parameter 4 reuses the entity's own id, so the row is matched by the id it already
        // carries. With a null id, WHERE id = NULL is never true in SQL, and no row changes.
        if (value.getIdValue() == null) {
          stmt.Z0(4);
        } else {
          stmt.p0(4, value.getIdValue());
        }
      }
    };
    this.deleteStatement = new androidx.room.k(database) {
      @Override
      public String d() {
        // The query has no WHERE clause, so every row in valueTable is removed.
        String _query = "DELETE from valueTable";
        return _query;
      }
    };
  }

  /**
   * Looks up column indexes by name on each call, so any SELECT that includes these columns works,
   * in any order. A column missing from the cursor gives -1 from getColumnIndex and falls back to
   * null for id and value and 0 for type. Example: the row id=7, value "abc", type=2 becomes new
   * ValueEntity(7, "abc", 2).
   */
  private ValueEntity cursorToValue(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    Integer _tmpId;
    // The isNull check keeps a NULL id as null rather than turning it into a number.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    String _tmpValue;
    if (_cursorIndexOfValue != -1) {
      _tmpValue = cursor.getString(_cursorIndexOfValue);
    } else {
      _tmpValue = null;
    }
    final int _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    ValueEntity _result = new ValueEntity(_tmpId,_tmpValue,_tmpType);
    return _result;
  }

  @Override
  public LiveData<List<ValueEntity>> getAllValues() {
    final String _sql = "SELECT * from valueTable";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final androidx.room.i _statement = androidx.room.i.m(_sql, 0);
    return new androidx.lifecycle.b_2<List<ValueEntity>>(database.o()) {
      private androidx.room.d_2.c_2 observer;

      @Override
      protected List<ValueEntity> a() {
        // The observer is created and passed to database.m().b only on the first run, so later
        // runs add no second one. Its callback calls c() whatever table names arrive.
        if (observer == null) {
          observer = new androidx.room.d_2.c_2("valueTable") {
            @Override
            public void a(@NonNull Set<String> tables) {
              c();
            }
          };
          database.m().b(observer);
        }
        final List<ValueEntity> _result;
        final Cursor _cursor = database.u(_statement);
        try {
          // The list is sized from getCount, and the finally closes the cursor even if
          // cursorToValue throws partway through.
          _result = new ArrayList<ValueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValueEntity _item;
            _item = ValueDaoImpl.this.cursorToValue(_cursor);
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.J();
      }
    }.b();
  }

  @Override
  public LiveData<List<ValueEntity>> getValuesByType(long type) {
    final String _sql = "SELECT * from valueTable where type = ?";
    // One argument slot for the single placeholder. type is bound once here, so every run of a()
    // filters by that same value.
    final androidx.room.i _statement = androidx.room.i.m(_sql, 1);
    int _argIndex = 1;
    _statement.p0(_argIndex, type);
    return new androidx.lifecycle.b_2<List<ValueEntity>>(database.o()) {
      private androidx.room.d_2.c_2 observer;

      @Override
      protected List<ValueEntity> a() {
        // Same once-only observer setup as getAllValues, on the same table name.
        if (observer == null) {
          observer = new androidx.room.d_2.c_2("valueTable") {
            @Override
            public void a(@NonNull Set<String> tables) {
              c();
            }
          };
          database.m().b(observer);
        }
        final List<ValueEntity> _result;
        final Cursor _cursor = database.u(_statement);
        try {
          _result = new ArrayList<ValueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValueEntity _item;
            _item = ValueDaoImpl.this.cursorToValue(_cursor);
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.J();
      }
    }.b();
  }

  @Override
  public void updateValues(ValueEntity... users) {
    // All entities go to j in one call. y() runs only if j returns normally, and k() runs whether
    // or not j throws.
    database.e();
    try {
      updateAdapter.j(users);
      database.y();
    } finally {
      database.k();
    }
  }

  @Override
  public void insertValue(ValueEntity user) {
    database.e();
    try {
      // As in updateValues, y() is skipped when i throws, but k() still runs.
      insertionAdapter.i(user);
      database.y();
    } finally {
      database.k();
    }
  }

  @Override
  public void deleteAllValues() {
    // _stmt is taken before the try, so the finally passes that same object to f, after k(), even
    // when a0 throws.
    final a.t.a.h _stmt = deleteStatement.a();
    database.e();
    try {
      _stmt.a0();
      database.y();
    } finally {
      database.k();
      deleteStatement.f(_stmt);
    }
  }
}
