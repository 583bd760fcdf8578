package de.Ellario.FreeBuild.API;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Die Verbindung zur MySQL Datenbank. A failed connection or statement is only printed, so the
 * plugin goes on without its stats.
 */
public class MySQL {

	private Connection con;

	public MySQL(String host, String database, String user, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database, user, password);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Values take the places of the ? in sql, in order.
	 */
	private PreparedStatement prepare(String sql, Object... values) throws SQLException {
		if (con == null) {
			throw new SQLException("Keine Verbindung zur MySQL Datenbank");
		}
		PreparedStatement st = con.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			st.setObject(i + 1, values[i]);
		}
		return st;
	}

	public void update(String sql, Object... values) {
		try (PreparedStatement st = prepare(sql, values)) {
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null where the query failed. Closing the result closes its statement.
	 */
	public ResultSet query(String sql, Object... values) {
		try {
			PreparedStatement st = prepare(sql, values);
			st.closeOnCompletion();
			return st.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
}
