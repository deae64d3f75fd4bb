-- The apps of the other-apps screen, one row per app and language ("en" is the fallback); icon N
-- is the drawable image_module_advertising_N.
CREATE TABLE apps (id INTEGER, lang TEXT, icon TEXT, link TEXT, title TEXT, body TEXT);
INSERT INTO apps VALUES
  (1, 'en', '1', 'https://example.com/apps/words', 'Words', 'Learn the words of everyday things with pictures and sound.'),
  (2, 'en', '2', 'https://example.com/apps/times-tables', 'Times tables', 'Practise the times tables from 1 to 10 against the clock.'),
  (3, 'en', '3', 'https://example.com/apps/clock', 'Clock', 'Learn to read the time on a clock face.'),
  (1, 'de', '1', 'https://example.com/apps/words', 'Wörter', 'Lerne die Wörter alltäglicher Dinge mit Bildern und Ton.'),
  (2, 'de', '2', 'https://example.com/apps/times-tables', 'Einmaleins', 'Übe das Einmaleins von 1 bis 10 gegen die Uhr.'),
  (3, 'de', '3', 'https://example.com/apps/clock', 'Uhr', 'Lerne, die Uhrzeit auf dem Zifferblatt abzulesen.');
