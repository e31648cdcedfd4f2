// Stand-in for LitePal: a small ORM over Android's SQLite that saves, finds and deletes beans.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * One table per bean class, named after its simple name, with an autoincrement `id` and one
 * column per declared non-static field of a simple type (String, Int, Long, Short, Byte, Boolean,
 * Float, Double). Tables are created when first used.
 */
object LitePal {
    private var helper: SQLiteOpenHelper? = null

    /** Opens the database; must run before any other call (the app does it at start). */
    fun initialize(context: Context) {
        // The database name and version are fixed and upgrades do nothing, unlike LitePal, which
        // reads both from litepal.xml and alters tables when the version rises.
        helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = Unit
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
    }

    fun <T> findAll(modelClass: Class<T>): List<T> {
        val db = open(modelClass)
        val fields = columns(modelClass)
        return db.query(modelClass.simpleName, null, null, null, null, null, "id").use { c ->
            val rows = ArrayList<T>()
            while (c.moveToNext()) {
                val bean = create(modelClass)
                for (f in fields) {
                    val i = c.getColumnIndex(f.name)
                    if (i >= 0 && !c.isNull(i)) f.set(bean, kind(f.type)!!.read(c, i))
                }
                rows.add(bean)
            }
            rows
        }
    }

    /**
     * Deletes the rows matching conditions[0] (a where clause) with the rest as its arguments, or
     * every row when no condition is given. A table never created has no rows to delete.
     */
    fun deleteAll(tableName: String, vararg conditions: String): Int {
        val db = database()
        val exists = db.rawQuery(
            "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(tableName)
        ).use { it.moveToFirst() }
        if (!exists) return 0
        return db.delete(tableName, conditions.firstOrNull(), conditions.drop(1).toTypedArray())
    }

    internal fun save(bean: Any): Boolean {
        val values = ContentValues()
        for (f in columns(bean.javaClass)) {
            when (val v = f.get(bean)) {
                null -> values.putNull(f.name)
                is String -> values.put(f.name, v)
                is Boolean -> values.put(f.name, if (v) 1 else 0)
                is Float, is Double -> values.put(f.name, v.toDouble())
                is Number -> values.put(f.name, v.toLong())
            }
        }
        // Every call inserts a new row and the bean never learns its id, unlike LitePal, where
        // saving an already saved bean updates its row.
        return open(bean.javaClass).insert(bean.javaClass.simpleName, null, values) != -1L
    }

    private fun database(): SQLiteDatabase =
        checkNotNull(helper) { "LitePal.initialize(context) was not called" }.writableDatabase

    /** The database, with the class's table created if missing. */
    private fun open(modelClass: Class<*>): SQLiteDatabase {
        val db = database()
        val cols = columns(modelClass).joinToString("") { ", ${it.name} ${kind(it.type)!!.sql}" }
        val table = modelClass.simpleName
        db.execSQL("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
        return db
    }

    /**
     * A field named id is never stored or read back, so a bean's own id keeps its default, unlike
     * LitePal, which fills it.
     */
    private fun columns(modelClass: Class<*>): List<Field> = modelClass.declaredFields.filter {
        !Modifier.isStatic(it.modifiers) && !it.isSynthetic && !it.name.equals("id", true) &&
            kind(it.type) != null
    }.onEach { it.isAccessible = true }

    /**
     * A new bean: through its no-arg constructor if it has one, else through its shortest
     * constructor with a blank value ("", 0, false or null) for each parameter.
     */
    private fun <T> create(modelClass: Class<T>): T {
        val ctor = modelClass.declaredConstructors.filter { !it.isSynthetic }
            .minBy { it.parameterCount }.apply { isAccessible = true }
        val args = ctor.parameterTypes.map { kind(it)?.blank }.toTypedArray()
        return modelClass.cast(ctor.newInstance(*args))
    }

    /** How one field type is stored, left blank and read back. */
    private class Kind(val sql: String, val blank: Any, val read: (Cursor, Int) -> Any)

    private val kinds: Map<Class<*>, Kind> = mapOf(
        String::class.java to Kind("TEXT", "") { c, i -> c.getString(i) },
        Int::class.javaObjectType to Kind("INTEGER", 0) { c, i -> c.getInt(i) },
        Long::class.javaObjectType to Kind("INTEGER", 0L) { c, i -> c.getLong(i) },
        Short::class.javaObjectType to Kind("INTEGER", 0.toShort()) { c, i -> c.getShort(i) },
        Byte::class.javaObjectType to Kind("INTEGER", 0.toByte()) { c, i -> c.getInt(i).toByte() },
        Boolean::class.javaObjectType to Kind("INTEGER", false) { c, i -> c.getInt(i) != 0 },
        Float::class.javaObjectType to Kind("REAL", 0f) { c, i -> c.getFloat(i) },
        Double::class.javaObjectType to Kind("REAL", 0.0) { c, i -> c.getDouble(i) },
    )

    private fun kind(type: Class<*>): Kind? = kinds[type.kotlin.javaObjectType]
}
